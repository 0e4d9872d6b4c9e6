/*
 * Click handler with the same steps as the other close handler: it creates an
 * AdmobFullScreenAndNativeAds with this activity and hides the native ad layout.
 */
package com.dalladex.smarty;

import android.view.View;

import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;

        class BgEraser$7 implements View.OnClickListener {
    public final  BgEraser  eraser;

        public BgEraser$7(BgEraser eraser) {
            this.eraser = eraser;
        }

        @Override
        public void onClick(View view) {
            new AdmobFullScreenAndNativeAds(this.eraser);
            this.eraser.nativeAdLayout.setVisibility(View.INVISIBLE);
        }
    }
