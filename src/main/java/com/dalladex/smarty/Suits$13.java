/*
 * Handles the "formal" category button: it clears the other five category flags, then stores what
 * ButtonCheckAction returns for the old formalSelected value.
 */
package com.dalladex.smarty;

import android.view.View;

class Suits$13 implements View.OnClickListener {
    public final Suits suits;

    public Suits$13(Suits suits) {
        this.suits = suits;
    }

    @Override
    public void onClick(View view) {
        this.suits.blazerSelected = false;
        this.suits.traditionalSelected = false;
        this.suits.jacketSelected = false;
        this.suits.suitsSelected = false;
        this.suits.winterSelected = false;
        this.suits.categoryName = "formal";
        // categoryName is assigned first because the same field is read as this call's second
        // argument.
        this.suits.formalSelected = this.suits.ButtonCheckAction(this.suits.formalSelected, suits.categoryName, view);
    }
}
