/*
 * Cancel handler for style editing: it collapses the banner, brings back the header and bottom
 * button bars, discards the overlay without applying it, and resets the flip state, all five
 * feature flags and the fade bar.
 */
package com.dalladex.smarty;

import android.view.View;

class HairStyles$17 implements View.OnClickListener {
    public final HairStyles activity;

    public HairStyles$17(HairStyles activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        HairStyles.getBannerAdNew(this.activity).getLayoutParams().height = 0;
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
        // 255 is the same progress the grid click handler sets when a style is first picked.
        this.activity.fadeSeek.setProgress(255);
    }
}
