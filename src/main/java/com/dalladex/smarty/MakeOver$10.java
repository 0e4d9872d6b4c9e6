/*
 * One-shot pre-draw hook that runs once the root layout has been measured. It records the root's
 * size, sizes both overlay image views to the original picture, and then starts the rotate, pan
 * and zoom setup with the measured width and height.
 */
package com.dalladex.smarty;

import android.view.ViewTreeObserver;

class MakeOver$10 implements ViewTreeObserver.OnPreDrawListener {

    public final MakeOver activity;

    public MakeOver$10(MakeOver makeover) {
        this.activity = makeover;
    }

    @Override
    public boolean onPreDraw() {
        MakeOver activity = this.activity;
        // Unregistering first makes this run a single time; left registered, the resize and setup
        // would repeat before every frame.
        activity.rootLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        // spareCounter takes the height and spareInt the width, and RotatePanZoomHair receives
        // them width first.
        activity.spareCounter = activity.rootLayout.getMeasuredHeight();
        activity.spareInt = activity.rootLayout.getMeasuredWidth();
        System.out.println((new StringBuilder()).append("###### width ").append(activity.spareInt).append(" #### height").append(activity.spareCounter).toString());
        activity.hairstyleImageView.getLayoutParams().width = activity.originalImage.getWidth();
        activity.hairstyleImageView.getLayoutParams().height = activity.originalImage.getHeight();
        activity.addStylesImageView.getLayoutParams().width = activity.originalImage.getWidth();
        activity.addStylesImageView.getLayoutParams().height = activity.originalImage.getHeight();
        System.out.println((new StringBuilder()).append("###### root_relative.width ").append(activity.rootLayout.getWidth()).append(" #### root_relative.height").append(activity.rootLayout.getHeight()).toString());
        System.out.println((new StringBuilder()).append("###### imageView.width ").append(activity.hairstyleImageView.getWidth()).append(" #### imageView.height").append(activity.hairstyleImageView.getHeight()).toString());
        System.out.println((new StringBuilder()).append("###### imageview_addStyles.width ").append(activity.addStylesImageView.getWidth()).append(" #### imageview_addStyles.height").append(activity.addStylesImageView.getHeight()).toString());
        activity.RotatePanZoomHair(activity.spareInt, activity.spareCounter);
        // Resource id 0 clears the styles overlay, so it stays empty until a style is picked from
        // the grid.
        activity.addStylesImageView.setImageResource(0);
        // Returning true lets the current frame draw.
        return true;
    }
}
