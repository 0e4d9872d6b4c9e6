/*
 * Click handler that toggles the font panel for the current text, or shows a toast if no text
 * exists.
 */
package com.dalladex.smarty;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Toast;

class SeasonAndProfilePic$17 implements View.OnClickListener {
    public final SeasonAndProfilePic activity;

    public SeasonAndProfilePic$17(SeasonAndProfilePic seasonAndProfilePic) {
        this.activity = seasonAndProfilePic;
    }

    @Override
    public void onClick(View view) {
        // Panels are closed and the sub-button tints reset before this panel's visibility is read.
        activity.ScrollViewInvisible();
        activity.ColorChangeSubButtons();
        if (activity.textView == null) {
            Toast.makeText(activity, "Please add text", Toast.LENGTH_SHORT).show();
        } else {
            // An INVISIBLE panel is highlighted and shown. Any other state, GONE included, is set
            // to INVISIBLE without the highlight.
            if (activity.textfontscrollview.getVisibility() == View.INVISIBLE) {
                activity.textfont.setColorFilter(activity.getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.MULTIPLY);
                activity.textfont_text.setTextColor(activity.getResources().getColor(R.color.selectionAndMultiplyColor));
                activity.textfontscrollview.setVisibility(View.VISIBLE);
            } else {
                activity.textfontscrollview.setVisibility(View.INVISIBLE);

            }
        }
    }
}
