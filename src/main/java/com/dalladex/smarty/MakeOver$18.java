/*
 * Handler that keeps the current edit. It captures the composed screen with getScreenShot and
 * shows it as the new base picture in hairstyleImageView. It then clears the overlay and resets
 * the bars, flip state and flags in the same way the cancel handler does.
 */
package com.dalladex.smarty;

import android.view.View;

class MakeOver$18 implements View.OnClickListener {

    public final MakeOver activity;

    public MakeOver$18(MakeOver makeover) {
        this.activity = makeover;
    }

    @Override
    public void onClick(View view) {
        MakeOver activity = this.activity;
        MakeOver.getBannerAdView(activity).getLayoutParams().height = 0;
        // The capture is taken while the overlay still holds its picture; the overlay is emptied
        // only afterwards.
        activity.pimpleBitmap = activity.getScreenShot();
        activity.hairstyleImageView.setImageBitmap(activity.pimpleBitmap);
        activity.headerButtonsLayout.setVisibility(View.VISIBLE);
        activity.bottomSubButtons.setVisibility(View.INVISIBLE);
        activity.hairColorScroll.setVisibility(View.INVISIBLE);
        activity.bottomButtons.setVisibility(View.VISIBLE);
        activity.addStylesImageView.setImageBitmap(null);
        activity.isReady = Boolean.valueOf(true);
        activity.ResetColour(view, false);
        activity.flipButton.setImageResource(com.dalladex.smarty.R.drawable.flip);
        activity.isStyleSelected = Boolean.valueOf(false);
        activity.isColourSelected = Boolean.valueOf(false);
        activity.isFlipped = Boolean.valueOf(false);
        activity.isEditing = Boolean.valueOf(false);
    }
}
