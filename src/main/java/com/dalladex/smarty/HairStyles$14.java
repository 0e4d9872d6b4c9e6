/*
 * Eyebrow button handler: stickersUrl becomes the style source, the other four feature flags are
 * cleared, ButtonCheckAction derives the new eyebrow flag from its previous value, and the hair
 * category strip is set to GONE.
 */
package com.dalladex.smarty;

import android.view.View;

class HairStyles$14 implements View.OnClickListener {
    public final HairStyles activity;

    public HairStyles$14(HairStyles activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.hairJsonUrl = this.activity.stickersUrl;
        this.activity.isHairSelected = false;
        this.activity.isMustacheSelected = false;
        this.activity.isBeardSelected = false;
        this.activity.isEyeSelected = false;
        this.activity.cat_name_hair = "eyebrow";
        this.activity.isEyebrowSelected = this.activity.ButtonCheckAction(this.activity.isEyebrowSelected, this.activity.cat_name_hair, view);
        this.activity.hairCategories.setVisibility(View.GONE);
    }
}
