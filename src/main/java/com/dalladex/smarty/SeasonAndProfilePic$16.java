/*
 * Click handler that shows the text format panel for the current text, or a toast if no text
 * exists.
 */
package com.dalladex.smarty;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Toast;

class SeasonAndProfilePic$16 implements View.OnClickListener {
    public final SeasonAndProfilePic activity;

    public SeasonAndProfilePic$16(SeasonAndProfilePic seasonAndProfilePic) {
        this.activity = seasonAndProfilePic;
    }

    @Override
    public void onClick(View view) {
        activity.ScrollViewInvisible();
        activity.ColorChangeSubButtons();
        if (activity.textView == null) {
            Toast.makeText(activity, "Please add text", Toast.LENGTH_SHORT).show();
        } else {
            // Unlike the colour and font buttons, this one never closes its panel. The highlight
            // is applied only when the panel was INVISIBLE, and the panel is made VISIBLE in every
            // case.
            if (activity.textformatscrollview.getVisibility() == View.INVISIBLE) {
                activity.textalign.setColorFilter(activity.getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.MULTIPLY);
                activity.textalign_text.setTextColor(activity.getResources().getColor(R.color.selectionAndMultiplyColor));
            }
            activity.textformatscrollview.setVisibility(View.VISIBLE);
        }
    }
}
