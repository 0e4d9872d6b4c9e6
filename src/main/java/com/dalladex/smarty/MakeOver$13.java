/*
 * Eightpacks button handler. This category is tracked in isColourSelected, and the other three
 * flags are cleared before ButtonCheckAction toggles it.
 */
package com.dalladex.smarty;

import android.view.View;

class MakeOver$13 implements View.OnClickListener {

    public final MakeOver activity;

    public MakeOver$13(MakeOver makeover) {
        this.activity = makeover;
    }

    @Override
    public void onClick(View view) {
        MakeOver activity = this.activity;
        activity.isStyleSelected = Boolean.valueOf(false);
        activity.isFlipped = Boolean.valueOf(false);
        activity.isEditing = Boolean.valueOf(false);
        activity.categoryName = "eightpacks";
        // The flag passed in is the same one that ButtonCheckAction's result replaces.
        activity.isColourSelected = activity.ButtonCheckAction(activity.isColourSelected, activity.categoryName, view);
    }
}
