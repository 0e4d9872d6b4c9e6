/*
 * Click handler that creates a new AdmobFullScreenAndNativeAds with this activity and then hides
 * the native ad layout; the created object is not kept.
 */
package com.dalladex.smarty;

import android.view.View;

import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;

        class BgEraser$6 implements View.OnClickListener {
    public final  BgEraser  eraser;

        public BgEraser$6(BgEraser eraser) {
            this.eraser = eraser;
        }

        @Override
        public void onClick(View view) {
            new AdmobFullScreenAndNativeAds(this.eraser);
            this.eraser.nativeAdLayout.setVisibility(View.INVISIBLE);
        }
    }
