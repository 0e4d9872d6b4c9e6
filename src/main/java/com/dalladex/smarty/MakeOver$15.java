/*
 * Tattoo button handler: the tattoo category is tracked in isEditing, which ButtonCheckAction
 * toggles after the other three flags are cleared.
 */
package com.dalladex.smarty;

import android.view.View;

class MakeOver$15 implements View.OnClickListener {

    public final MakeOver activity;

    public MakeOver$15(MakeOver makeover) {
        this.activity = makeover;
    }

    @Override
    public void onClick(View view) {
        MakeOver activity = this.activity;
        activity.isStyleSelected = Boolean.valueOf(false);
        activity.isColourSelected = Boolean.valueOf(false);
        activity.isFlipped = Boolean.valueOf(false);
        activity.categoryName = "tattoo";
        // The grid handler hides the colour controls when a picture is chosen while this category
        // is set.
        activity.isEditing = activity.ButtonCheckAction(activity.isEditing, activity.categoryName, view);
    }
}
