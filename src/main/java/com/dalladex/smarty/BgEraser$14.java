/*
 * Text colour button handler. It closes other panels and shows a toast when there is no text
 * sticker. Otherwise it toggles the colour list, highlighting the button and its label when the
 * list opens.
 */
package com.dalladex.smarty;

import android.view.View;
import android.widget.Toast;

        class BgEraser$14 implements View.OnClickListener {
    public final  BgEraser  eraser;

        public BgEraser$14(BgEraser eraser) {
            this.eraser = eraser;
        }

        @Override
        public void onClick(View view) {
            this.eraser.ScrollViewInvisible();
            this.eraser.ColorChangeSubButtons();
            // Without a current text sticker there is nothing to colour, so the method returns
            // after the toast.
            if (this.eraser.textView == null) {
                Toast.makeText(this.eraser, "Please add text", Toast.LENGTH_SHORT).show();
                return;
            }
            // Visibility is read after ScrollViewInvisible and ColorChangeSubButtons have run, so
            // any change those calls make decides which branch runs.
            if (this.eraser.textcolorscrollview.getVisibility() == View.INVISIBLE) {
                eraser.textcolor.setColorFilter(eraser.getResources().getColor(R.color.selectionAndMultiplyColor));
                this.eraser.textcolor_text.setTextColor(this.eraser.getResources().getColor(R.color.selectionAndMultiplyColor));
                this.eraser.textcolorscrollview.setVisibility(View.VISIBLE);
                return;
            }
            this.eraser.textcolorscrollview.setVisibility(View.INVISIBLE);
        }
    }
