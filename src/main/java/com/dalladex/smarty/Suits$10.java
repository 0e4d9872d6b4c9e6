/*
 * Handles the "suits" category button: it clears the other five category flags, then stores what
 * ButtonCheckAction returns for the old suitsSelected value.
 */
package com.dalladex.smarty;

import android.view.View;

class Suits$10 implements View.OnClickListener {
    public final Suits suits;

    public Suits$10(Suits suits) {
        this.suits = suits;
    }

    @Override
    public void onClick(View view) {
        this.suits.blazerSelected = false;
        this.suits.traditionalSelected = false;
        this.suits.formalSelected = false;
        this.suits.jacketSelected = false;
        this.suits.winterSelected = false;
        this.suits.categoryName = "suits";
        // categoryName is assigned first because the same field is read as this call's second
        // argument.
        this.suits.suitsSelected = this.suits.ButtonCheckAction(this.suits.suitsSelected, suits.categoryName, view);
    }
}
