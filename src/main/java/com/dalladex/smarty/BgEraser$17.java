/*
 * Text size button handler. It closes other panels, then either shows a toast when there is no
 * text sticker or toggles the size seek bar, highlighting the button and its label when the bar is
 * shown.
 */
package com.dalladex.smarty;

import android.view.View;
import android.widget.Toast;

        class BgEraser$17 implements View.OnClickListener {
    public final  BgEraser  eraser;

        public BgEraser$17(BgEraser eraser) {
            this.eraser = eraser;
        }

        @Override
        public void onClick(View view) {
            this.eraser.ScrollViewInvisible();
            this.eraser.ColorChangeSubButtons();
            if (this.eraser.textView == null) {
                Toast.makeText(this.eraser, "Please add text", Toast.LENGTH_SHORT).show();
            } else if (this.eraser.textsizeseekbar.getVisibility() == View.INVISIBLE) {
                this.eraser.textsizeseekbar.setVisibility(View.VISIBLE);
                eraser.textsize.setColorFilter(eraser.getResources().getColor(R.color.selectionAndMultiplyColor));
                this.eraser.textsize_text.setTextColor(this.eraser.getResources().getColor(R.color.selectionAndMultiplyColor));
            } else if (this.eraser.textsizeseekbar.getVisibility() == View.VISIBLE) {
                this.eraser.textsizeseekbar.setVisibility(View.INVISIBLE);
            }
        }
    }
