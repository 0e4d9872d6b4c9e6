package com.dalladex.smarty.Utils;

import android.widget.ImageButton;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** As PopulateUnifiedNativeAdView, and shows the ad's icon on the screen's button that opens the ad panel. */
public class PopulateUnifiedNativeAdViewIcon extends PopulateUnifiedNativeAdView {

    public PopulateUnifiedNativeAdViewIcon(NativeAd nativeAd, NativeAdView adView, ImageButton nativeAdButton) {
        super(nativeAd, adView);
        if (nativeAdButton != null && nativeAd.getIcon() != null) {
            nativeAdButton.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
    }
}
