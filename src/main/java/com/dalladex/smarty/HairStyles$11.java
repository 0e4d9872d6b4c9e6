/*
 * Click handler for the hair button that toggles the hair category panel: the first press switches
 * the style source to hairStickersUrl, clears the other four feature flags, opens the panel and
 * preselects the spike category; a second press closes the panel and shows the header buttons
 * again.
 */
package com.dalladex.smarty;

import android.view.View;
import android.widget.Button;

class HairStyles$11 implements View.OnClickListener {
    public final HairStyles activity;

    public HairStyles$11(HairStyles activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.Dont_click_buttons();
        System.out.println("^^^^^^^^^^^^^^^ FF hairB cat " + this.activity.isHairSelected);
        this.activity.ResetColour(view, true);
        this.activity.hairJsonUrl = this.activity.hairStickersUrl;
        this.activity.isMustacheSelected = false;
        this.activity.isBeardSelected = false;
        this.activity.isEyebrowSelected = false;
        this.activity.isEyeSelected = false;
        if (!this.activity.isHairSelected) {
            System.out.println("^^^^^^^^^^^^^^^ == false hairB cat " + this.activity.isHairSelected);
            this.activity.hairCategories.setVisibility(View.VISIBLE);
            this.activity.categoryLayout.setVisibility(View.VISIBLE);
            this.activity.headerButtonsLayout.setVisibility(View.INVISIBLE);
            // Only the previously highlighted category button is reset; on the very first press
            // spikeButton is still null, so the check avoids dereferencing it.
            if (this.activity.spikeButton != null) {
                this.activity.spikeButton.setBackgroundResource(R.color.button_default);
            }

            // spike is the default category, so its button is looked up, highlighted and kept as
            // the current category button.
            this.activity.spikeButton = (Button)this.activity.findViewById(R.id.spike);
            this.activity.spikeButton.setBackgroundResource(R.drawable.gradient_selected);
            this.activity.cat_name_hair = "spike";
            // cat_name_hair is set before CheckCatDownloadorNot so the grid click handler later
            // works with the same category name.
            this.activity.CheckCatDownloadorNot("spike");
            this.activity.isHairSelected = true;
        } else {
            System.out.println("^^^^^^^^^^^^^^^ hairB == else cat " + this.activity.isHairSelected);
            this.activity.categoryLayout.setVisibility(View.INVISIBLE);
            this.activity.headerButtonsLayout.setVisibility(View.VISIBLE);
            this.activity.ResetColour(view, false);
            this.activity.isHairSelected = false;
        }

    }
}
