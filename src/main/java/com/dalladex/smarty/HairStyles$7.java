/*
 * Same behaviour as HairStyles$6 for a second control: it constructs AdmobFullScreenAndNativeAds
 * with the activity and then hides nativeAdLayout.
 */
package com.dalladex.smarty;

import android.view.View;

import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;

class HairStyles$7 implements View.OnClickListener {
    public final HairStyles activity;

    public HairStyles$7(HairStyles activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        new AdmobFullScreenAndNativeAds(this.activity);
        this.activity.nativeAdLayout.setVisibility(View.INVISIBLE);
    }
}
