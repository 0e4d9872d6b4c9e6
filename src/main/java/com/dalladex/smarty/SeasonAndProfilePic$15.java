/*
 * Click handler that toggles the text colour panel for the current text, or shows a toast if no
 * text exists.
 */
package com.dalladex.smarty;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Toast;

class SeasonAndProfilePic$15 implements View.OnClickListener{
    public final SeasonAndProfilePic activity;

    public SeasonAndProfilePic$15(SeasonAndProfilePic seasonAndProfilePic) {
        this.activity = seasonAndProfilePic;
    }

    @Override
    public void onClick(View view) {
        // Other panels are closed and the sub-button tints reset before this panel's own
        // visibility is read. If it is INVISIBLE, it is highlighted and shown. Any other state,
        // GONE included, hides it as INVISIBLE.
        activity.ScrollViewInvisible();
        activity.ColorChangeSubButtons();
        if (activity.textView == null) {
            Toast.makeText(activity, "Please add text", Toast.LENGTH_SHORT).show();
        } else {
            if (activity.textcolorscrollview.getVisibility() == View.INVISIBLE) {
                activity.textcolor.setColorFilter(activity.getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.MULTIPLY);
                activity.textcolor_text.setTextColor(activity.getResources().getColor(R.color.selectionAndMultiplyColor));
                activity.textcolorscrollview.setVisibility(View.VISIBLE);
            } else {
                activity.textcolorscrollview.setVisibility(View.INVISIBLE);

            }
        }
    }
}
