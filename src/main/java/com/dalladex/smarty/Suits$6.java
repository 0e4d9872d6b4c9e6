/*
 * Closes the native ad layout on a tap, after constructing an AdmobFullScreenAndNativeAds with the
 * Suits activity.
 */
package com.dalladex.smarty;

import android.view.View;

import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;

class Suits$6 implements View.OnClickListener {
    public final Suits suits;

    public Suits$6(Suits suits) {
        this.suits = suits;
    }

    @Override
    public void onClick(View view) {
        new AdmobFullScreenAndNativeAds(this.suits);
        this.suits.nativeAdLayout.setVisibility(View.INVISIBLE);
    }
}
