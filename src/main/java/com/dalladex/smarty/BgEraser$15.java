/*
 * Alignment button handler. It closes other panels and shows a toast when there is no text
 * sticker; otherwise it shows the alignment panel.
 */
package com.dalladex.smarty;

import android.view.View;
import android.widget.Toast;

        class BgEraser$15 implements View.OnClickListener {
    public final  BgEraser  eraser;

        public BgEraser$15(BgEraser eraser) {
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
            // Unlike the colour and font handlers, this one does not toggle. The highlight is
            // applied only when the panel was invisible, and the panel is made visible in both
            // cases.
            if (this.eraser.textformatscrollview.getVisibility() == View.INVISIBLE) {
                eraser.textalign.setColorFilter(eraser.getResources().getColor(R.color.selectionAndMultiplyColor));
                this.eraser.textalign_text.setTextColor(this.eraser.getResources().getColor(R.color.selectionAndMultiplyColor));
            }
            this.eraser.textformatscrollview.setVisibility(View.VISIBLE);
        }
    }
