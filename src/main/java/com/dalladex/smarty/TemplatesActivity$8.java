/*
 * Flip button handler that closes the ad and download panels, clears the selection flags and
 * returns to the category grid. Then, if bottomImageView holds a bitmap, it toggles between
 * resizedBitmap and flip(resizedBitmap, 2), using the shared val flag and swapping the button icon
 * to match.
 */
package com.dalladex.smarty;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class TemplatesActivity$8 implements View.OnClickListener {

    public final TemplatesActivity activity;

    public TemplatesActivity$8(TemplatesActivity templatesactivity) {
        activity = templatesactivity;
    }

    public void onClick(View view) {
        activity.nativeAdLayout.setVisibility(View.INVISIBLE);
        activity.downloadLayout.setVisibility(View.INVISIBLE);

        activity.maskSelected = false;
        activity.templateFramesSelected = false;
        activity.bottomBlendSelected = false;
        activity.stickerBlendSelected = false;
        activity.GridViewVisibility(activity.selectedCategoryView, true);

        // With no drawable there is nothing to flip, but the panel and flag reset above has
        // already run.
        if (activity.bottomImageView.getDrawable() == null) {
            return;
        }

        // The drawable is read as a BitmapDrawable, and a missing bitmap also ends the click here.
        if (((BitmapDrawable) activity.bottomImageView.getDrawable()).getBitmap() == null) {
            return;
        }

        System.out.println("^^^^^ val " + activity.val);

        // After this handler runs, val true means the unflipped bitmap was set last. Both branches
        // start from resizedBitmap rather than the current image, so repeated flips alternate and
        // never compound.
        if (activity.val) {
            activity.val = false;
            System.out.println("^^^^^ val " + activity.val);
            activity.bottomImageView.setImageBitmap(TemplatesActivity.flip(activity.resizedBitmap, 2));
            activity.flipButton.setImageResource(R.drawable.flip_2);
        } else {
            activity.val = true;
            System.out.println("^^^^^ val " + activity.val);
            activity.bottomImageView.setImageBitmap(activity.resizedBitmap);
            activity.flipButton.setImageResource(R.drawable.flip);
        }

    }
}
