/*
 * Second close handler for the native ad with the same effect as MakeOver$6: it creates
 * AdmobFullScreenAndNativeAds for the activity, then hides nativeAdLayout.
 */
package com.dalladex.smarty;

import android.view.View;

import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;

class MakeOver$7 implements View.OnClickListener {

    public final MakeOver activity;

    public MakeOver$7(MakeOver makeover) {
        this.activity = makeover;
    }

    @Override
    public void onClick(View view) {
        new AdmobFullScreenAndNativeAds(activity);
        activity.nativeAdLayout.setVisibility(View.INVISIBLE);
    }
}
