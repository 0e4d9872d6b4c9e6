/*
 * Flip toggle for the overlay style: with an image present it alternates between a mirrored copy
 * of currentBitmap and currentBitmap itself, swapping the button icon to match, so each flip
 * starts from currentBitmap rather than from what is shown.
 */
package com.dalladex.smarty;

import android.view.View;

class HairStyles$16 implements View.OnClickListener {
    public final HairStyles activity;

    public HairStyles$16(HairStyles activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // With no overlay shown, the press does nothing and isNotFlipped keeps its value.
        if (this.activity.addStylesImageView.getDrawable() != null) {
            if (this.activity.isNotFlipped) {
                this.activity.isNotFlipped = false;
                this.activity.addStylesImageView.setImageBitmap(HairStyles.flip(this.activity.currentBitmap, 2));
                this.activity.flipButton.setImageResource(R.drawable.flip_2);
            } else {
                this.activity.isNotFlipped = true;
                this.activity.addStylesImageView.setImageBitmap(this.activity.currentBitmap);
                this.activity.flipButton.setImageResource(R.drawable.flip);
            }

        }
    }
}
