/*
 * Handles the "jacket" category button: it clears the other five category flags, then stores what
 * ButtonCheckAction returns for the old jacketSelected value.
 */
package com.dalladex.smarty;

import android.view.View;

class Suits$14 implements View.OnClickListener {
    public final Suits suits;

    public Suits$14(Suits suits) {
        this.suits = suits;
    }

    @Override
    public void onClick(View view) {
        this.suits.blazerSelected = false;
        this.suits.traditionalSelected = false;
        this.suits.formalSelected = false;
        this.suits.suitsSelected = false;
        this.suits.winterSelected = false;
        this.suits.categoryName = "jacket";
        // categoryName is assigned first because the same field is read as this call's second
        // argument.
        this.suits.jacketSelected = this.suits.ButtonCheckAction(this.suits.jacketSelected, suits.categoryName, view);
    }
}
