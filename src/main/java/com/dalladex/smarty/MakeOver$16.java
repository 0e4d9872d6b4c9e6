/*
 * Flip button handler that swaps the styles overlay between baseBitmap and a flipped copy. It uses
 * isReady as the toggle and swaps the button icon to match.
 */
package com.dalladex.smarty;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class MakeOver$16 implements View.OnClickListener {

    public final MakeOver activity;

    public MakeOver$16(MakeOver makeover) {
        this.activity = makeover;
    }

    @Override
    public void onClick(View view) {
        MakeOver activity = this.activity;
        // Nothing happens until an overlay picture is set, and the cast below expects it to be a
        // BitmapDrawable.
        if (activity.addStylesImageView.getDrawable() == null) {
            return;
        }
        if (((BitmapDrawable)activity.addStylesImageView.getDrawable()).getBitmap() == null) {
            return;
        }
        if (activity.isReady.booleanValue()) {
            activity.isReady = Boolean.valueOf(false);
            // isReady true means the overlay shows baseBitmap unflipped, so this branch flips it
            // with mode 2. flip always works from baseBitmap, not from the bitmap on screen.
            activity.addStylesImageView.setImageBitmap(MakeOver.flip(activity.baseBitmap, 2));
            activity.flipButton.setImageResource(com.dalladex.smarty.R.drawable.flip_2);
            return;
        } else {
            activity.isReady = Boolean.valueOf(true);
            activity.addStylesImageView.setImageBitmap(activity.baseBitmap);
            activity.flipButton.setImageResource(com.dalladex.smarty.R.drawable.flip);
            return;
        }
    }
}
