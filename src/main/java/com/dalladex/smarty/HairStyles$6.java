/*
 * Close handler for the native ad panel that constructs AdmobFullScreenAndNativeAds with the
 * activity and hides nativeAdLayout.
 */
package com.dalladex.smarty;

import android.view.View;

import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;

class HairStyles$6 implements View.OnClickListener {
    public final HairStyles activity;

    public HairStyles$6(HairStyles activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        new AdmobFullScreenAndNativeAds(this.activity);
        this.activity.nativeAdLayout.setVisibility(View.INVISIBLE);
    }
}
