/*
 * Runnable that hides the full-screen ad placeholder, shows the stored interstitial on this
 * activity and sets the shared App_Open_Ads_MainActivity flag to true.
 */
package com.dalladex.smarty;

import android.view.View;

import com.dalladex.smarty.Common.MyApplicationClass;

        class BgEraser$8 implements Runnable {
     public final  BgEraser  eraser;

            public BgEraser$8(BgEraser eraser) {
                this.eraser = eraser;
            }

            @Override
            public void run() {
                this.eraser.fullscreenAdLayout.setVisibility(View.GONE);
                // interstitialAd must not be null when this runs, because show is called on it
                // without a check.
                this.eraser.interstitialAd.show(this.eraser);
                MyApplicationClass.App_Open_Ads_MainActivity = true;
            }
        }
