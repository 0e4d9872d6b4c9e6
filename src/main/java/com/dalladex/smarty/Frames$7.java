/*
 * Click handler with the same steps as Frames$6: it constructs AdmobFullScreenAndNativeAds with
 * the activity, then hides nativeAdLayout.
 */
package com.dalladex.smarty;

import android.view.View;

import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;

class Frames$7 implements View.OnClickListener {

    public final Frames frames;

    public Frames$7(Frames frames) {
        this.frames = frames;
    }

    public void onClick(View view) {
        Frames frames = this.frames;
        new AdmobFullScreenAndNativeAds(frames);
        frames.nativeAdLayout.setVisibility(View.INVISIBLE);
    }
}
