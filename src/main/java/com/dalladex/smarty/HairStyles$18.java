/*
 * Apply handler: it bakes the current overlay into the base picture by taking a screenshot into
 * cachedBitmap and showing it in hairstyleImageView, then resets the editing controls the same way
 * as HairStyles$17.
 */
package com.dalladex.smarty;

import android.view.View;

class HairStyles$18 implements View.OnClickListener {
    public final HairStyles activity;

    public HairStyles$18(HairStyles activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        HairStyles.getBannerAdNew(this.activity).getLayoutParams().height = 0;
        // The screenshot has to be taken before addStylesImageView is cleared below, or the chosen
        // style would be missing from the saved picture.
        this.activity.cachedBitmap = this.activity.getScreenShot();
        this.activity.hairstyleImageView.setImageBitmap(this.activity.cachedBitmap);
        this.activity.ResetColour(view, false);
        this.activity.headerButtonsLayout.setVisibility(View.VISIBLE);
        this.activity.bottomSubButtons.setVisibility(View.INVISIBLE);
        this.activity.hairColorScroll.setVisibility(View.INVISIBLE);
        this.activity.bottomButtons.setVisibility(View.VISIBLE);
        this.activity.addStylesImageView.setImageBitmap(null);
        this.activity.isNotFlipped = true;
        this.activity.flipButton.setImageResource(R.drawable.flip);
        this.activity.isHairSelected = false;
        this.activity.isMustacheSelected = false;
        this.activity.isBeardSelected = false;
        this.activity.isEyebrowSelected = false;
        this.activity.isEyeSelected = false;
        this.activity.fadeSeek.setProgress(255);
    }
}
