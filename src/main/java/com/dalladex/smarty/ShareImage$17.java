/*
 * Ad listener for the native ad loader; both callbacks only defer to the base class, so a load
 * success or failure changes nothing here.
 */
package com.dalladex.smarty;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class ShareImage$17 extends AdListener
{

	public ShareImage$17() {
	}

	@Override
	public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
		super.onAdFailedToLoad(loadAdError);
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
	}
}
