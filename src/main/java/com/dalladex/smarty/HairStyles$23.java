/*
 * Fade bar listener that turns the bar's progress into the overlay's alpha through setStyleAlpha
 * and applies it to addStylesImageView.
 */
package com.dalladex.smarty;

import android.widget.SeekBar;

class HairStyles$23 implements SeekBar.OnSeekBarChangeListener {
    public final HairStyles activity;

    public HairStyles$23(HairStyles activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Maps the seek bar progress onto an alpha range starting at 125
        int alpha = progress / 2 + 125;
        // Integer division drops the odd half: progress 255 gives 127 + 125 = 252, and progress 0
        // gives 125.
        HairStyles.setStyleAlpha(this.activity, alpha);
        this.activity.addStylesImageView.setAlpha(HairStyles.getStyleAlpha(this.activity));
        System.out.println(progress + ".....333......." + " alpha " + HairStyles.getStyleAlpha(this.activity));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
