/*
 * Handles the "blazer" category button: it clears the other five category flags, then stores what
 * ButtonCheckAction returns for the old blazerSelected value.
 */
package com.dalladex.smarty;

import android.view.View;

class Suits$11 implements View.OnClickListener {
    public final Suits suits;

    public Suits$11(Suits suits) {
        this.suits = suits;
    }

    @Override
    public void onClick(View view) {
        this.suits.traditionalSelected = false;
        this.suits.formalSelected = false;
        this.suits.jacketSelected = false;
        this.suits.suitsSelected = false;
        this.suits.winterSelected = false;
        this.suits.categoryName = "blazer";
        // categoryName is assigned first because the same field is read as this call's second
        // argument.
        this.suits.blazerSelected = this.suits.ButtonCheckAction(this.suits.blazerSelected, suits.categoryName, view);
    }
}
