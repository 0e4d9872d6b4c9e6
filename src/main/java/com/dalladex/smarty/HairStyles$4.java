/*
 * Cancel handler for the exit prompt that only hides exitLayout and leaves the activity open.
 */
package com.dalladex.smarty;

import android.view.View;

class HairStyles$4 implements View.OnClickListener {
    public final HairStyles activity;

    public HairStyles$4(HairStyles activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.exitLayout.setVisibility(View.INVISIBLE);
    }
}
