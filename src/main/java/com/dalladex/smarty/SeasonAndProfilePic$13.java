/*
 * Touch listener that ends any editing: it hides the current text's controls, turns off sticker
 * edit, closes the panels, and resets the sub-buttons and the add_text button.
 */
package com.dalladex.smarty;

import android.view.MotionEvent;
import android.view.View;

class SeasonAndProfilePic$13 implements View.OnTouchListener {
    public final SeasonAndProfilePic activity;

    public SeasonAndProfilePic$13(SeasonAndProfilePic seasonAndProfilePic) {
        this.activity = seasonAndProfilePic;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (activity.textView != null) {
            activity.textView.setControlItemsHidden(true);
        }
        if (activity.mCurrentView != null) {

            activity.mCurrentView.setInEdit(false);
        }
        activity.ScrollViewInvisible();
        activity.ColorChangeSubButtons();
        activity.ResetColour(activity.findViewById(R.id.add_text), true);
        activity.setInVisibilityTextViewRelated();
        // Returning false leaves the touch unconsumed, so the touched view still handles it.
        return false;
    }
}
