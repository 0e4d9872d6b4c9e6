/*
 * Seek bar listener that sets the current text sticker's size to the slider position. When there
 * is no text sticker it closes the panels and shows a toast instead.
 */
package com.dalladex.smarty;

import android.widget.SeekBar;
import android.widget.Toast;

        class BgEraser$19 implements SeekBar.OnSeekBarChangeListener {
    public final  BgEraser  eraser;

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        public BgEraser$19(BgEraser eraser) {
            this.eraser = eraser;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            float f = (float) i;
            if (this.eraser.textView == null) {
                this.eraser.ScrollViewInvisible();
                this.eraser.ColorChangeSubButtons();
                Toast.makeText(this.eraser, "Please add text", Toast.LENGTH_SHORT).show();
                return;
            }
            this.eraser.textsizeseekbar.setProgress((int) f);
            // The position is passed through unchanged as a float; for example, position 24 sets
            // size 24.0.
            this.eraser.textView.setTextSize(f);
        }
    }
