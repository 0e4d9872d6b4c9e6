/*
 * Eye button handler: it switches hairJsonUrl to stickersUrl, clears the hair, mustache, beard and
 * eyebrow flags, stores the result of ButtonCheckAction as the new eye flag and hides the hair
 * category strip.
 */
package com.dalladex.smarty;

import android.view.View;

class HairStyles$15 implements View.OnClickListener {
    public final HairStyles activity;

    public HairStyles$15(HairStyles activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.hairJsonUrl = this.activity.stickersUrl;
        this.activity.isHairSelected = false;
        this.activity.isMustacheSelected = false;
        this.activity.isBeardSelected = false;
        this.activity.isEyebrowSelected = false;
        this.activity.cat_name_hair = "eye";
        this.activity.isEyeSelected = this.activity.ButtonCheckAction(this.activity.isEyeSelected, this.activity.cat_name_hair, view);
        this.activity.hairCategories.setVisibility(View.GONE);
    }
}
