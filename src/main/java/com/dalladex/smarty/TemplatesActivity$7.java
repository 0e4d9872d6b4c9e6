/*
 * One-shot pre-draw listener on templateParentLayout that waits until the layout has been
 * measured, then passes its measured width and height to RotatePanZoomHair.
 */
package com.dalladex.smarty;

import android.view.ViewTreeObserver;

class TemplatesActivity$7 implements ViewTreeObserver.OnPreDrawListener {

    public final TemplatesActivity activity;


    public TemplatesActivity$7(TemplatesActivity templatesactivity) {
        activity = templatesactivity;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so later frames do not repeat the setup; returning true lets the current
        // frame draw.
        activity.templateParentLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        System.out.println("#### parent_layout.getMeasuredWidth() " + activity.templateParentLayout.getMeasuredWidth() + " parent_layout.getMeasuredHeight() " + activity.templateParentLayout.getMeasuredHeight());
        activity.RotatePanZoomHair(activity.templateParentLayout.getMeasuredWidth(), activity.templateParentLayout.getMeasuredHeight());
        return true;
    }

}
