/*
 * Beard button handler: it uses stickersUrl as the style source, clears the hair, mustache,
 * eyebrow and eye flags, and stores whatever ButtonCheckAction returns for the old beard flag,
 * with the hair category strip set to GONE.
 */
package com.dalladex.smarty;

import android.view.View;

class HairStyles$13 implements View.OnClickListener {
    public final HairStyles activity;

    public HairStyles$13(HairStyles activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.hairJsonUrl = this.activity.stickersUrl;
        this.activity.isHairSelected = false;
        this.activity.isMustacheSelected = false;
        this.activity.isEyebrowSelected = false;
        this.activity.isEyeSelected = false;
        this.activity.cat_name_hair = "beard";
        this.activity.isBeardSelected = this.activity.ButtonCheckAction(this.activity.isBeardSelected, this.activity.cat_name_hair, view);
        this.activity.hairCategories.setVisibility(View.GONE);
    }
}
