package com.dalladex.smarty;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Toast;

class SeasonAndProfilePic$19 implements View.OnClickListener {
    public final SeasonAndProfilePic activity;

    public SeasonAndProfilePic$19(SeasonAndProfilePic seasonAndProfilePic) {
        this.activity = seasonAndProfilePic;
    }

    @Override
    public void onClick(View view) {
        activity.ScrollViewInvisible();
        activity.ColorChangeSubButtons();
        if (activity.textView == null) {
            Toast.makeText(activity, "Please add text", Toast.LENGTH_SHORT).show();
        } else {
            // The shadow colour list and the width slider open and close together, keyed on the
            // colour list's visibility. A current text is required, else a toast is shown.
            if (activity.shadow_colors_scrollview.getVisibility() == View.INVISIBLE) {
                activity.text_shadow.setColorFilter(activity.getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.MULTIPLY);
                activity.text_shadow_text.setTextColor(activity.getResources().getColor(R.color.selectionAndMultiplyColor));
                activity.shadow_colors_scrollview.setVisibility(View.VISIBLE);
                activity.textshadowseekbar.setVisibility(View.VISIBLE);
            } else {
                activity.shadow_colors_scrollview.setVisibility(View.INVISIBLE);
                activity.textshadowseekbar.setVisibility(View.INVISIBLE);

            }
        }
    }
}
