/*
 * Shadow-width slider listener that applies selectedShadowColor, at the slider's width, to the
 * current text.
 */
package com.dalladex.smarty;

import android.widget.SeekBar;
import android.widget.Toast;

class SeasonAndProfilePic$21 implements SeekBar.OnSeekBarChangeListener {
    public final SeasonAndProfilePic activity;

    public SeasonAndProfilePic$21(SeasonAndProfilePic seasonAndProfilePic) {
        this.activity = seasonAndProfilePic;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        // shadowWidth is stored before the text check, so it keeps the latest value even when no
        // text exists. Example: progress 5 calls setShadowColor(selectedShadowColor, 5).
        activity.shadowWidth = progress;
        if (activity.textView == null) {
            activity.ScrollViewInvisible();
            activity.ColorChangeSubButtons();
            Toast.makeText(activity, "Please add text", Toast.LENGTH_SHORT).show();
        } else {
            if (activity.textView != null) {
                activity.textView.setShadowColor(activity.selectedShadowColor, progress);
                return;
            }
            return;
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
