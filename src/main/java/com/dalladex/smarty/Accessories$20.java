/*
 * Apply button for the current accessory. It takes a screenshot, makes it the new base image in
 * hairstyleImageView, and then resets the editing UI and all category flags in the same way as the
 * cancel handler.
 */
package com.dalladex.smarty;

import android.view.View;

class Accessories$20
        implements View.OnClickListener {
    public Accessories$20(final Accessories a) {
        host = a;
    }

    public final Accessories host;

    @Override
    public void onClick(View view) {
        Accessories.getBannerAdLayout(host).getLayoutParams().height = 0;
        // The capture must come before the overlay is cleared below, or the accessory would be
        // missing from the saved base image.
        host.cachedBitmap = host.getScreenShot();
        host.hairstyleImageView.setImageBitmap(host.cachedBitmap);
        host.ResetColour(view, false);
        host.headerButtonsLayout.setVisibility(View.VISIBLE);
        host.bottomSubButtonsLayout.setVisibility(View.INVISIBLE);
        host.colorScrollView.setVisibility(View.INVISIBLE);
        host.bottomButtonsLayout.setVisibility(View.VISIBLE);
        host.addStylesImageView.setImageBitmap(null);
        host.isReadyFlag = true;                                  //setReadyFlag
        host.flipButton.setImageResource(R.drawable.flip);        //setButtonImage
        host.sunglassesSelected = false;
        host.capSelected = false;
        host.stoleSelected = false;
        host.tieSelected = false;
        host.chainSelected = false;
        host.earringSelected = false;
    }
}
