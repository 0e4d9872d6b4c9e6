/*
 * Toggles the hair colour panel between VISIBLE and INVISIBLE and passes the matching state for
 * the pressed button to ResetColour.
 */
package com.dalladex.smarty;

import android.view.View;

class HairStyles$19 implements View.OnClickListener {
    public final HairStyles activity;

    public HairStyles$19(HairStyles activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // A GONE panel falls into the else branch and becomes INVISIBLE.
        if (this.activity.hairColorScroll.getVisibility() == View.INVISIBLE) {
            this.activity.hairColorScroll.setVisibility(View.VISIBLE);
            this.activity.ResetColour(view, true);
        } else {
            this.activity.hairColorScroll.setVisibility(View.INVISIBLE);
            this.activity.ResetColour(view, false);
        }

    }
}
