/*
 * Ad listener that leaves both load success and load failure to the default AdListener behaviour,
 * with no handling of its own.
 */
package com.dalladex.smarty;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class Accessories$8
        extends AdListener {

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    public Accessories$8() {
    }
}
