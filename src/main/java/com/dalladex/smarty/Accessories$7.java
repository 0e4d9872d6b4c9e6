/*
 * Second close control for the native ad panel, with the same steps as Accessories$6: construct
 * the helper, then hide the layout.
 */
package com.dalladex.smarty;

import android.view.View;

import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;

class Accessories$7
        implements View.OnClickListener {
    public Accessories$7(final Accessories a) {
        host = a;
    }

    public final Accessories host;

    @Override
    public void onClick(View view) {
        new AdmobFullScreenAndNativeAds(host);
        host.nativeAdLayout.setVisibility(View.INVISIBLE);
    }
}
