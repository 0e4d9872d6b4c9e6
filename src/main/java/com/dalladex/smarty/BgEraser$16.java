/*
 * Font button handler. After closing other panels it shows a toast and stops when there is no text
 * sticker; otherwise it toggles the font list.
 */
package com.dalladex.smarty;

import android.view.View;
import android.widget.Toast;

        class BgEraser$16 implements View.OnClickListener {
    public final  BgEraser  eraser;

        public BgEraser$16(BgEraser eraser) {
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
            // Opening the list colours the button icon and its label with the selection colour.
            // Closing only hides the list and changes no colours in this method.
            if (this.eraser.textfontscrollview.getVisibility() == View.INVISIBLE) {
        eraser.textfont.setColorFilter(eraser.getResources().getColor(R.color.selectionAndMultiplyColor));
                this.eraser.textfont_text.setTextColor(this.eraser.getResources().getColor(R.color.selectionAndMultiplyColor));
                this.eraser.textfontscrollview.setVisibility(View.VISIBLE);
                return;
            }
            this.eraser.textfontscrollview.setVisibility(View.INVISIBLE);
        }
    }
