/*
 * Maps the fade bar to the overlay's alpha.
 */
package com.dalladex.smarty;

import android.widget.SeekBar;

class Accessories$25
        implements SeekBar.OnSeekBarChangeListener {
    public Accessories$25(final Accessories a) {
        host = a;
    }

    public final Accessories host;

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Integer division halves the progress before the offset: progress 0 gives 125, progress
        // 100 gives 175 and progress 101 also gives 175, so the overlay never drops below alpha
        // 125.
        int alpha_change = 125 + i / 2;
        Accessories.setAlpha(host, alpha_change);
        host.addStylesImageView.setAlpha(Accessories.getAlpha(host));
        System.out.println(i + ".....333......." + " alpha " + Accessories.getAlpha(host));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
