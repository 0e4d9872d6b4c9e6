/*
 * Binds a loaded native ad to an inflated ad layout: the constructor finds five asset views by id,
 * registers them on the NativeAdView, fills each from the ad and hands the ad over last. Optional
 * assets the ad lacks are hidden.
 */
package com.dalladex.smarty.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalladex.smarty.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Fills an inflated ad_unified_layout with a loaded native ad and registers the ad with it. */
public class PopulateUnifiedNativeAdView {

    public PopulateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        TextView headline = adView.findViewById(R.id.appinstall_headline);
        TextView body = adView.findViewById(R.id.appinstall_body);
        Button callToAction = adView.findViewById(R.id.appinstall_call_to_action);
        ImageView icon = adView.findViewById(R.id.appinstall_app_icon);
        MediaView media = adView.findViewById(R.id.appinstall_media);
        // The asset views are registered before setNativeAd, so the ad view knows which children
        // show which asset.
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setIconView(icon);
        adView.setMediaView(media);

        headline.setText(nativeAd.getHeadline());
        // Body, call to action and icon can be absent; INVISIBLE keeps their space in the layout.
        show(body, nativeAd.getBody() != null);
        body.setText(nativeAd.getBody());
        show(callToAction, nativeAd.getCallToAction() != null);
        callToAction.setText(nativeAd.getCallToAction());
        show(icon, nativeAd.getIcon() != null);
        if (nativeAd.getIcon() != null) {
            icon.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        media.setMediaContent(nativeAd.getMediaContent());
        // Comes last, after every asset view is set and filled.
        adView.setNativeAd(nativeAd);
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
