/*
 * Click handler that switches the displayed image between a flipped copy of editBitmap and
 * editBitmap itself, and swaps the button icon to match. isFlipAllowed records which of the two is
 * on screen.
 */
package com.dalladex.smarty;

import android.view.View;

        class BgEraser$10 implements View.OnClickListener {
    public final  BgEraser  eraser;

        public BgEraser$10(BgEraser eraser) {
            this.eraser = eraser;
        }

        @Override
        public void onClick(View view) {

            // When no image is loaded the click does nothing, so the flag and the icon do not
            // change.
            if (this.eraser.eraseImageView.getDrawable() != null) {

                // toggle between the flipped and the original bitmap
                if (this.eraser.isFlipAllowed) {
                    this.eraser.isFlipAllowed = false;
                    this.eraser.eraseImageView.setImageBitmap(BgEraser.flip(this.eraser.editBitmap, 2));
                    this.eraser.flipButton.setImageResource(R.drawable.flip_2);
                } else {
                    this.eraser.isFlipAllowed = true;
                    // The way back sets editBitmap directly instead of flipping a second time.
                    this.eraser.eraseImageView.setImageBitmap(this.eraser.editBitmap);
                    this.eraser.flipButton.setImageResource(R.drawable.flip);
                }
            }
        }
    }
