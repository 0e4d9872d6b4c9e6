/*
 * Seek bar listener that stores the slider position as the shadow width and applies it, with the
 * stored shadow colour, to the current text sticker.
 */
package com.dalladex.smarty;

import android.widget.SeekBar;
import android.widget.Toast;

import com.dalladex.smarty.Utils.StickerTextView;

        class BgEraser$20 implements SeekBar.OnSeekBarChangeListener {
    public final  BgEraser  eraser;

        public BgEraser$20(BgEraser eraser) {
            this.eraser = eraser;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            // The width is saved before the null check, so it is kept on the activity even when
            // there is no sticker to apply it to.
            this.eraser.shadowWidth = i;
            StickerTextView stickerTextView = this.eraser.textView;
            if (stickerTextView == null) {
                this.eraser.ScrollViewInvisible();
                this.eraser.ColorChangeSubButtons();
                Toast.makeText(this.eraser, "Please add text", Toast.LENGTH_SHORT).show();
                return;
            }
            if (stickerTextView != null) {
                stickerTextView.setShadowColor(this.eraser.selectedShadowColor, i);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
