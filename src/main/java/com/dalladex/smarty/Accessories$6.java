/*
 * Close button for the native ad panel. It constructs AdmobFullScreenAndNativeAds with the
 * activity before hiding nativeAdLayout.
 */
package com.dalladex.smarty;

import android.view.View;

import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;

class Accessories$6
        implements View.OnClickListener {
    public Accessories$6(final Accessories a) {
        host = a;
    }

    public final Accessories host;

    @Override
    public void onClick(View view) {
        new AdmobFullScreenAndNativeAds(host);
        host.nativeAdLayout.setVisibility(View.INVISIBLE);
    }
}
