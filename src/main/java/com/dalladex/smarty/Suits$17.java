/*
 * Toggles userImageView between displayBitmap and a flipped copy from Suits.flip, using
 * isUnflipped to track which one is shown and swapping the flip button icon to match.
 */
package com.dalladex.smarty;

import android.view.View;

class Suits$17 implements View.OnClickListener {
    public final Suits suits;

    public Suits$17(Suits suits) {
        this.suits = suits;
    }

    @Override
    public void onClick(View view) {

        // With no drawable there is no image to flip, so the tap does nothing.
        if (this.suits.userImageView.getDrawable() == null) {
            return;
        }

            if (this.suits.isUnflipped) {
                this.suits.isUnflipped = false;
                // The flipped copy is always made from displayBitmap, not from whatever is
                // currently shown.
                this.suits.userImageView.setImageBitmap(Suits.flip(suits.displayBitmap, 2));
                this.suits.flipButton.setImageResource(R.drawable.flip_2);
            } else {
                this.suits.isUnflipped = true;
                this.suits.userImageView.setImageBitmap(this.suits.displayBitmap);
                this.suits.flipButton.setImageResource(R.drawable.flip);
            }
        

    }
}
