/*
 * Shows the pending interstitial over the host after hiding the full-screen layout, and sets the
 * ad flag to true.
 */
package com.dalladex.smarty;

import android.view.View;

import com.dalladex.smarty.Common.MyApplicationClass;

class Accessories$9
        implements Runnable {
    public Accessories$9(final Accessories a) {
        host = a;
    }

    public final Accessories host;

    @Override
    public void run() {
        host.fullscreenAdLayout.setVisibility(View.GONE);
        // host.interstitialAd must be non-null when this runs, because Accessories$10 clears it
        // once an ad is shown.
        host.interstitialAd.show(host);
        MyApplicationClass.App_Open_Ads_MainActivity = true;
    }
}
