/*
 * Size slider listener that sets the current text's size to the slider value, e.g. progress 30
 * gives setTextSize(30f).
 */
package com.dalladex.smarty;

import android.widget.SeekBar;
import android.widget.Toast;

class SeasonAndProfilePic$20 implements SeekBar.OnSeekBarChangeListener {
    public final SeasonAndProfilePic activity;

    public SeasonAndProfilePic$20(SeasonAndProfilePic seasonAndProfilePic) {
        this.activity = seasonAndProfilePic;
    }

    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        float progress = i;
        // With no current text, the panels close, a toast is shown, and the size is left
        // unchanged. The tracking callbacks do nothing.
        if (activity.textView == null) {
            activity.ScrollViewInvisible();
            activity.ColorChangeSubButtons();
            Toast.makeText(activity, "Please add text", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.textsizeseekbar.setProgress((int) progress);
        activity.textView.setTextSize(progress);

    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
