/*
 * Handles the "traditional" category button: it clears the other five category flags, then stores
 * what ButtonCheckAction returns for the old traditionalSelected value.
 */
package com.dalladex.smarty;

import android.view.View;

class Suits$12 implements View.OnClickListener {
    public final Suits suits;

    public Suits$12(Suits suits) {
        this.suits = suits;
    }

    @Override
    public void onClick(View view) {
        this.suits.blazerSelected = false;
        this.suits.formalSelected = false;
        this.suits.jacketSelected = false;
        this.suits.suitsSelected = false;
        this.suits.winterSelected = false;
        this.suits.categoryName = "traditional";
        // categoryName is assigned first because the same field is read as this call's second
        // argument.
        this.suits.traditionalSelected = this.suits.ButtonCheckAction(this.suits.traditionalSelected, suits.categoryName, view);
    }
}
