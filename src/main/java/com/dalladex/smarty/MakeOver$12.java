/*
 * Sixpacks button handler: it clears the other three selection flags, sets the category and lets
 * ButtonCheckAction toggle isStyleSelected from its current value.
 */
package com.dalladex.smarty;

import android.view.View;

class MakeOver$12 implements View.OnClickListener {

    public final MakeOver activity;

    public MakeOver$12(MakeOver makeover) {
        this.activity = makeover;
    }

    @Override
    public void onClick(View view) {
        MakeOver activity = this.activity;
        activity.isColourSelected = Boolean.valueOf(false);
        activity.isFlipped = Boolean.valueOf(false);
        activity.isEditing = Boolean.valueOf(false);
        activity.categoryName = "sixpacks";
        // ButtonCheckAction gets the old flag, and its return becomes the new one.
        activity.isStyleSelected = activity.ButtonCheckAction(activity.isStyleSelected, activity.categoryName, view);
    }
}
