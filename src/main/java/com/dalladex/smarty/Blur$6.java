/*
 * Close handler for the first native ad button: it creates an AdmobFullScreenAndNativeAds for the
 * activity and hides the native ad panel.
 */
package com.dalladex.smarty;

import android.view.View;

import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;

class Blur$6 implements View.OnClickListener {
   public final Blur owner;
   public Blur$6(Blur blur) {
      this.owner = blur;
   }
   public void onClick(View view) {
      new AdmobFullScreenAndNativeAds(this.owner);
      this.owner.nativeAdLayout.setVisibility(View.INVISIBLE);
   }
}
