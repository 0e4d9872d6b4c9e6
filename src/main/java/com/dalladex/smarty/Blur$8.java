/*
 * Delayed task posted 700 ms into onCreate. It hides the fullscreen ad placeholder, shows the
 * interstitial over the activity and sets the shared App_Open_Ads_MainActivity flag.
 */
package com.dalladex.smarty;

import android.view.View;

import com.dalladex.smarty.Common.MyApplicationClass;

class Blur$8 implements Runnable {
   public final Blur owner;
   public Blur$8(Blur blur) {
      this.owner = blur;
   }

   public void run() {
      this.owner.fullscreenAdLayout.setVisibility(View.GONE);
      this.owner.interstitialAd.show(this.owner);
      MyApplicationClass.App_Open_Ads_MainActivity = true;
   }
}
