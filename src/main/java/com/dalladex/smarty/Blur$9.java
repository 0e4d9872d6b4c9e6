/*
 * Interstitial callback registered in onCreate. When the ad is dismissed or fails to show, it
 * hides the fullscreen placeholder and clears the shared App_Open_Ads_MainActivity flag. When the
 * ad shows, it sets that flag instead. All three callbacks create a new
 * AdmobFullScreenAndNativeAds with the application context.
 */
package com.dalladex.smarty;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class Blur$9 extends FullScreenContentCallback {
   public final Blur owner;

   public void onAdDismissedFullScreenContent() {
      super.onAdDismissedFullScreenContent();
      this.owner.fullscreenAdLayout.setVisibility(View.GONE);
      new AdmobFullScreenAndNativeAds(this.owner.getApplicationContext());
      MyApplicationClass.App_Open_Ads_MainActivity = false;
   }

   public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
      super.onAdFailedToShowFullScreenContent(adError);
      this.owner.fullscreenAdLayout.setVisibility(View.GONE);
      new AdmobFullScreenAndNativeAds(this.owner.getApplicationContext());
      MyApplicationClass.App_Open_Ads_MainActivity = false;
   }

   public void onAdShowedFullScreenContent() {
      super.onAdShowedFullScreenContent();
      // The field is cleared as soon as the ad is on screen, so the activity keeps no reference to
      // an ad that has already been shown.
      this.owner.interstitialAd = null;
      new AdmobFullScreenAndNativeAds(this.owner.getApplicationContext());
      MyApplicationClass.App_Open_Ads_MainActivity = true;
   }

   public Blur$9(Blur blur) {
      this.owner = blur;
   }
}
