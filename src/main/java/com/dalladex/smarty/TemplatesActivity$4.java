/*
 * Click handler that creates an AdmobFullScreenAndNativeAds for the activity and then hides the
 * native ad panel.
 */
package com.dalladex.smarty;

import android.view.View;

import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;

class TemplatesActivity$4 implements View.OnClickListener {

    public final TemplatesActivity activity;

    public TemplatesActivity$4(TemplatesActivity templatesactivity) {
        activity = templatesactivity;
    }

    public void onClick(View view) {
        // Created only for its side effects; the instance is not kept.
        new AdmobFullScreenAndNativeAds(activity);
        activity.nativeAdLayout.setVisibility(View.INVISIBLE);
    }
}
