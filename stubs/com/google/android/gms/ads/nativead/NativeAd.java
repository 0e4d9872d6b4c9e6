/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which can't run here:
 * every request ends as the real service ends one with no ad to serve (onAdFailedToLoad, code 3 "No fill"). */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/** A served native ad; the stand-in loader never serves one, so only its shape is here. */
public abstract class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract MediaContent getMediaContent();

    public abstract void destroy();
}
