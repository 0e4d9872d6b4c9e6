/*
 * Flip button for the accessory overlay, using isReadyFlag as the current state and swapping the
 * button icon to match.
 */
package com.dalladex.smarty;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class Accessories$18
        implements View.OnClickListener {
    public Accessories$18(final Accessories a) {
        host = a;
    }

    public final Accessories host;

    @Override
    public void onClick(View view) {
        // Clicks do nothing until an accessory image is shown, and the cast below expects a
        // BitmapDrawable.
        if (host.addStylesImageView.getDrawable() == null) {
            return;
        }
        if (((BitmapDrawable) host.addStylesImageView.getDrawable()).getBitmap() == null) {
            return;
        }
        // toggle between the mirrored and the original accessory image
        if (host.isReadyFlag) {
            host.isReadyFlag = false;
            // The flip is always computed from displayBitmap, not from the image on screen, so two
            // clicks return exactly to the original and flips never stack.
            host.addStylesImageView.setImageBitmap(Accessories.flip(host.displayBitmap, 2));
            host.flipButton.setImageResource(R.drawable.flip_2);
        } else {
            host.isReadyFlag = true;
            host.addStylesImageView.setImageBitmap(host.displayBitmap);
            host.flipButton.setImageResource(R.drawable.flip);
        }
    }
}
