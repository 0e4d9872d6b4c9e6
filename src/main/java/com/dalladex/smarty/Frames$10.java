/*
 * Pre-draw listener that waits for the root layout to be measured. It then copies the measured
 * width and height into targetWidth and targetHeight, logs several view sizes to standard output,
 * and passes the size to RotatePanZoomHair.
 */
package com.dalladex.smarty;

import android.view.ViewTreeObserver;

class Frames$10 implements ViewTreeObserver.OnPreDrawListener {
    public final Frames frames;

    public Frames$10(Frames frames) {
        this.frames = frames;
    }

    public boolean onPreDraw() {
        Frames frames = this.frames;
        // The listener removes itself first, so this runs only once; otherwise every later draw
        // would measure again and call RotatePanZoomHair again.
        frames.rootLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        frames.targetHeight = frames.rootLayout.getMeasuredHeight();
        frames.targetWidth = frames.rootLayout.getMeasuredWidth();
        System.out.println("###### width " + frames.targetWidth + " #### height" + frames.targetHeight);
        System.out.println("###### root_relative.width " + frames.rootLayout.getWidth() + " #### root_relative.height" + frames.rootLayout.getHeight());
        System.out.println("###### imageViewzoom.width " + frames.zoomImageView.getWidth() + " #### imageView.height" + frames.zoomImageView.getHeight());
        System.out.println("###### imageview_frames.width " + frames.suitImageView.getWidth() + " #### imageview_frames.height" + frames.suitImageView.getHeight());
        frames.RotatePanZoomHair(frames.targetWidth, frames.targetHeight);
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
