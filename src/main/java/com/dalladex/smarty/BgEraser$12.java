/*
 * Seek bar listener that turns the slider position into an alpha value, stores it on the activity
 * and applies it to the erase image view.
 */
package com.dalladex.smarty;

import android.widget.SeekBar;

        class BgEraser$12 implements SeekBar.OnSeekBarChangeListener {
    public final BgEraser  eraser;

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        public BgEraser$12(BgEraser eraser) {
            this.eraser = eraser;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            // Integer halving plus 127 keeps low positions partly visible: progress 0 gives 127,
            // progress 100 gives 177 and progress 255 gives 254.
            int i2 = (i / 2) + 127;
            BgEraser.setAlpha(eraser, i2);
            eraser.eraseImageView.setAlpha(BgEraser.getAlpha(eraser));
            System.out.println(new StringBuilder().append(i).append(".....333.......").append(" alpha ").append(BgEraser.getAlpha(eraser)).toString());
        }
    }
