/*
 * Seek bar listener that sets the styles overlay's transparency from the bar's progress. Only
 * progress changes matter; touch start and stop do nothing.
 */
package com.dalladex.smarty;

import android.widget.SeekBar;

class MakeOver$23 implements android.widget.SeekBar.OnSeekBarChangeListener {

    public final MakeOver activity;

    @Override
    public void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
        // Progress p gives alpha p / 2 + 125 with integer division, so p = 0 gives 125 and p = 100
        // gives 175.
        MakeOver.setAlpha(activity, i / 2 + 125);
        activity.addStylesImageView.setAlpha(MakeOver.getAlpha(activity));
        System.out.println((new StringBuilder()).append(i).append(".....333.......").append(" alpha ").append(MakeOver.getAlpha(activity)).toString());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {
    }

    public MakeOver$23(MakeOver makeover) {
        this.activity = makeover;
    }
}
