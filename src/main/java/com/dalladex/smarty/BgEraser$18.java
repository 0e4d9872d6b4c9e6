/*
 * Text shadow button handler. After closing other panels and checking that a text sticker exists,
 * it toggles the shadow colour list and the shadow width seek bar together.
 */
package com.dalladex.smarty;

import android.view.View;
import android.widget.Toast;

        class BgEraser$18 implements View.OnClickListener {
    public final  BgEraser  eraser;

        public BgEraser$18(BgEraser eraser) {
            this.eraser = eraser;
        }

        @Override
        public void onClick(View view) {
            this.eraser.ScrollViewInvisible();
            this.eraser.ColorChangeSubButtons();
            if (this.eraser.textView == null) {
                Toast.makeText(this.eraser, "Please add text", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only the colour list's visibility is tested. Both branches give the seek bar the
            // same state as the list, so the two always open and close as a pair.
            if (this.eraser.shadow_colors_scrollview.getVisibility() == View.INVISIBLE) {
          eraser.text_shadow.setColorFilter(eraser.getResources().getColor(R.color.selectionAndMultiplyColor));
                this.eraser.text_shadow_text.setTextColor(this.eraser.getResources().getColor(R.color.selectionAndMultiplyColor));
                this.eraser.shadow_colors_scrollview.setVisibility(View.VISIBLE);
                this.eraser.textshadowseekbar.setVisibility(View.VISIBLE);
                return;
            }
            this.eraser.shadow_colors_scrollview.setVisibility(View.INVISIBLE);
            this.eraser.textshadowseekbar.setVisibility(View.INVISIBLE);
        }
    }
