/*
 * Handles the "winter" category button: it clears the other five category flags, then stores what
 * ButtonCheckAction returns for the old winterSelected value.
 */
package com.dalladex.smarty;

import android.view.View;

class Suits$15 implements View.OnClickListener {
    public final Suits suits;

    public Suits$15(Suits suits) {
        this.suits = suits;
    }

    @Override
    public void onClick(View view) {
        this.suits.blazerSelected = false;
        this.suits.traditionalSelected = false;
        this.suits.formalSelected = false;
        this.suits.suitsSelected = false;
        this.suits.jacketSelected = false;
        this.suits.categoryName = "winter";
        // categoryName is assigned first because the same field is read as this call's second
        // argument.
        this.suits.winterSelected = this.suits.ButtonCheckAction(this.suits.winterSelected, suits.categoryName, view);
    }
}
