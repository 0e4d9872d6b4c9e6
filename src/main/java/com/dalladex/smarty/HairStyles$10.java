/*
 * One-shot pre-draw listener that reads the root layout's measured size after layout has run,
 * sizes both image views to the original bitmap's width and height, and hands the root size to
 * RotatePanZoomHair before clearing the overlay view.
 */
package com.dalladex.smarty;

import android.view.ViewTreeObserver;

class HairStyles$10 implements ViewTreeObserver.OnPreDrawListener {
    public final HairStyles activity;

    public HairStyles$10(HairStyles activity) {
        this.activity = activity;
    }

    public boolean onPreDraw() {
        // Removing itself first makes this run only for the first frame; later redraws skip it.
        this.activity.rootLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        this.activity.layoutHeight = this.activity.rootLayout.getMeasuredHeight();
        this.activity.layoutWidth = this.activity.rootLayout.getMeasuredWidth();
        System.out.println("###### width " + this.activity.layoutWidth + " #### height" + this.activity.layoutHeight);
        this.activity.hairstyleImageView.getLayoutParams().width = this.activity.originalBitmap.getWidth();
        this.activity.hairstyleImageView.getLayoutParams().height = this.activity.originalBitmap.getHeight();
        this.activity.addStylesImageView.getLayoutParams().width = this.activity.originalBitmap.getWidth();
        this.activity.addStylesImageView.getLayoutParams().height = this.activity.originalBitmap.getHeight();
        this.activity.RotatePanZoomHair(this.activity.layoutWidth, this.activity.layoutHeight);
        // Resource id 0 leaves the overlay view with no image.
        this.activity.addStylesImageView.setImageResource(0);
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
