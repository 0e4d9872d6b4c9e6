/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which can't run here:
 * every request ends as the real service ends one with no ad to serve (onAdFailedToLoad, code 3 "No fill"). */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The frame a native ad is shown in: it keeps the asset views the app registers. */
public class NativeAdView extends FrameLayout {
    private View headlineView, bodyView, callToActionView, iconView, imageView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setImageView(View view) {
        imageView = view;
    }

    public View getImageView() {
        return imageView;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }

    public void destroy() {
        nativeAd = null;
    }
}
