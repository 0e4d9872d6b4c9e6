/*
 * Handler that backs out of style editing. It collapses the banner ad, restores the header and
 * main bottom bars, empties the styles overlay and resets the flip icon and all four selection
 * flags.
 */
package com.dalladex.smarty;

import android.view.View;

class MakeOver$17 implements View.OnClickListener {

    public final MakeOver activity;

    public MakeOver$17(MakeOver makeover) {
        this.activity = makeover;
    }

    @Override
    public void onClick(View view) {
        MakeOver activity = this.activity;
        // A height of 0 removes the banner's space. The grid handler sets it back to 60 times
        // density when a style is chosen.
        MakeOver.getBannerAdView(activity).getLayoutParams().height = 0;
        activity.headerButtonsLayout.setVisibility(View.VISIBLE);
        activity.bottomSubButtons.setVisibility(View.INVISIBLE);
        activity.hairColorScroll.setVisibility(View.INVISIBLE);
        activity.bottomButtons.setVisibility(View.VISIBLE);
        activity.addStylesImageView.setImageBitmap(null);
        activity.ResetColour(view, false);
        activity.isReady = Boolean.valueOf(true);
        activity.flipButton.setImageResource(com.dalladex.smarty.R.drawable.flip);
        activity.isStyleSelected = Boolean.valueOf(false);
        activity.isColourSelected = Boolean.valueOf(false);
        activity.isFlipped = Boolean.valueOf(false);
        activity.isEditing = Boolean.valueOf(false);
    }
}
