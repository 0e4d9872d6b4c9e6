/*
 * Chest button handler: the chest category is tracked in isFlipped, which ButtonCheckAction
 * toggles after the other three flags are cleared.
 */
package com.dalladex.smarty;

import android.view.View;

class MakeOver$14 implements View.OnClickListener {

    public final MakeOver activity;

    public MakeOver$14(MakeOver makeover) {
        this.activity = makeover;
    }

    @Override
    public void onClick(View view) {
        MakeOver activity = this.activity;
        activity.isStyleSelected = Boolean.valueOf(false);
        activity.isColourSelected = Boolean.valueOf(false);
        activity.isEditing = Boolean.valueOf(false);
        // categoryName stays set after this click, and the grid handler reads it to build drawable
        // and database keys.
        activity.categoryName = "chest";
        activity.isFlipped = activity.ButtonCheckAction(activity.isFlipped, activity.categoryName, view);
    }
}
