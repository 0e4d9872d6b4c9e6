/*
 * Mustache button handler: it points hairJsonUrl at stickersUrl, clears the other four feature
 * flags and lets ButtonCheckAction turn the previous mustache flag into the new one, then removes
 * the hair category strip from the layout.
 */
package com.dalladex.smarty;

import android.view.View;

class HairStyles$12 implements View.OnClickListener {
    public final HairStyles activity;

    public HairStyles$12(HairStyles activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.hairJsonUrl = this.activity.stickersUrl;
        this.activity.isHairSelected = false;
        this.activity.isBeardSelected = false;
        this.activity.isEyebrowSelected = false;
        this.activity.isEyeSelected = false;
        this.activity.cat_name_hair = "mustache";
        this.activity.isMustacheSelected = this.activity.ButtonCheckAction(this.activity.isMustacheSelected, this.activity.cat_name_hair, view);
        this.activity.hairCategories.setVisibility(View.GONE);
    }
}
