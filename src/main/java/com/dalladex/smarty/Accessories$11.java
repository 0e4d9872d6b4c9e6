/*
 * Runs once, just before the root layout's first draw, when real measurements exist. It stores the
 * measured root height in placeholderCount and the width in selectedIndex. It then sizes both
 * image views to the original bitmap's pixel size and hands the width and height to
 * host.RotatePanZoomHair.
 */
package com.dalladex.smarty;

import android.view.ViewTreeObserver;

class Accessories$11
        implements ViewTreeObserver.OnPreDrawListener {
    public Accessories$11(final Accessories a) {
        host = a;
    }

    public final Accessories host;

    @Override
    public boolean onPreDraw() {
        // The listener is removed first so this sizing runs once and not before every frame.
        host.rootLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        host.placeholderCount = host.rootLayout.getMeasuredHeight();
        host.selectedIndex = host.rootLayout.getMeasuredWidth();
        System.out.println("###### width " + host.selectedIndex + " #### height" + host.placeholderCount);
        // The views take the bitmap's size in pixels; for example, an 800x600 bitmap gives 800x600
        // views.
        host.hairstyleImageView.getLayoutParams().width = host.originalBitmap.getWidth();
        host.hairstyleImageView.getLayoutParams().height = host.originalBitmap.getHeight();

        host.addStylesImageView.getLayoutParams().width = host.originalBitmap.getWidth();
        host.addStylesImageView.getLayoutParams().height = host.originalBitmap.getHeight();

        System.out.println("###### root_relative.width " + host.rootLayout.getWidth() + " #### root_relative.height" + host.rootLayout.getHeight());
        System.out.println("###### imageView.width " + host.hairstyleImageView.getWidth() + " #### imageView.height" + host.hairstyleImageView.getHeight());
        System.out.println("###### imageview_addStyles.width " + host.addStylesImageView.getWidth() + " #### imageview_addStyles.height" + host.addStylesImageView.getHeight());
        host.RotatePanZoomHair(host.selectedIndex, host.placeholderCount);
        host.addStylesImageView.setImageResource(0);
        // Returning true lets the pending frame draw.
        return true;
    }
}
