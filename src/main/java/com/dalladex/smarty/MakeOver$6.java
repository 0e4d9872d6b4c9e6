/*
 * Close handler for the native ad: it constructs a new AdmobFullScreenAndNativeAds with the
 * activity and hides the native ad layout.
 */
package com.dalladex.smarty;

import android.view.View;

import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;

class MakeOver$6 implements View.OnClickListener {

    public final MakeOver activity;

    public MakeOver$6(MakeOver makeover) {
        this.activity = makeover;
    }

    @Override
    public void onClick(View view) {
        new AdmobFullScreenAndNativeAds(activity);
        activity.nativeAdLayout.setVisibility(View.INVISIBLE);
    }
}
