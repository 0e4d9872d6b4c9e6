/*
 * Dismisses the exit confirmation by hiding exitLayout, leaving the activity open and writing no
 * preference.
 */
package com.dalladex.smarty;

import android.view.View;

class Suits$4 implements View.OnClickListener {
    public final Suits suits;

    public Suits$4(Suits suits) {
        this.suits = suits;
    }

    @Override
    public void onClick(View view) {
        this.suits.exitLayout.setVisibility(View.INVISIBLE);
    }
}
