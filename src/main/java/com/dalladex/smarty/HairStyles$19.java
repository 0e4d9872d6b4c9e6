package com.dalladex.smarty;

import android.view.View;

class HairStyles$19 implements View.OnClickListener {
    public final HairStyles activity;

    public HairStyles$19(HairStyles activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // 4 is INVISIBLE and 0 is VISIBLE. A GONE panel falls into the else branch and becomes
        // INVISIBLE.
        if (this.activity.hairColorScroll.getVisibility() == 4) {
            this.activity.hairColorScroll.setVisibility(0);
            this.activity.ResetColour(view, true);
        } else {
            this.activity.hairColorScroll.setVisibility(View.INVISIBLE);
            this.activity.ResetColour(view, false);
        }

    }
}
