/*
 * Click handler for the text size button. It opens or closes the size slider for the current text,
 * and shows a toast when no text has been added.
 */
package com.dalladex.smarty;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Toast;

class SeasonAndProfilePic$18 implements View.OnClickListener{
    public final SeasonAndProfilePic activity;

    public SeasonAndProfilePic$18(SeasonAndProfilePic seasonAndProfilePic) {
        this.activity = seasonAndProfilePic;
    }

    @Override
    public void onClick(View view) {
        // The other panels are closed and the sub-button tints reset before the slider's
        // visibility is read, so the slider's state decides the branch after those calls.
        activity.ScrollViewInvisible();
        activity.ColorChangeSubButtons();
        if (activity.textView == null) {
            Toast.makeText(activity, "Please add text", Toast.LENGTH_SHORT).show();
        } else {
            // Toggles the size slider. The highlight is set only on opening.
            // A slider that is GONE matches neither branch and stays as it is.
            if (activity.textsizeseekbar.getVisibility() == View.INVISIBLE) {
                activity.textsizeseekbar.setVisibility(View.VISIBLE);
                activity.textsize.setColorFilter(activity.getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.MULTIPLY);
                activity.textsize_text.setTextColor(activity.getResources().getColor(R.color.selectionAndMultiplyColor));
            } else if (activity.textsizeseekbar.getVisibility() == View.VISIBLE) {
                activity.textsizeseekbar.setVisibility(View.INVISIBLE);

            }
        }
    }
}
