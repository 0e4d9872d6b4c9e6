/*
 * Runnable that hides the full-screen ad overlay, shows the stored interstitialAd on this activity
 * and sets App_Open_Ads_MainActivity to true. interstitialAd must be non-null when it runs.
 */
package com.dalladex.smarty;

import android.view.View;

import com.dalladex.smarty.Common.MyApplicationClass;

class Frames$8 implements Runnable {
    public final Frames frames;

    public Frames$8(Frames frames) {
        this.frames = frames;
    }

    public void run() {
        Frames frames = this.frames;
        frames.fullscreenAdLayout.setVisibility(View.GONE);
        frames.interstitialAd.show(frames);
        MyApplicationClass.App_Open_Ads_MainActivity = true;
    }
}
