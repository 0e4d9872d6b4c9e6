/*
 * Close handler for the second native ad button, identical to Blur$6: it creates an
 * AdmobFullScreenAndNativeAds for the activity and hides the native ad panel.
 */
package com.dalladex.smarty;

import android.view.View;

import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;

class Blur$7 implements View.OnClickListener{
   public final Blur owner;

   public Blur$7(Blur blur){
      this.owner = blur;
   }

   public void onClick(View view){
      new AdmobFullScreenAndNativeAds(this.owner);
      this.owner.nativeAdLayout.setVisibility(View.INVISIBLE);
   }
}
