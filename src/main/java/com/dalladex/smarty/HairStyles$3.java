/*
 * Exit confirmation handler that hides the exit layout, records "true" through ShredPreferenceName
 * and finishes the activity.
 */
package com.dalladex.smarty;

import android.view.View;

class HairStyles$3 implements View.OnClickListener {
    public final HairStyles activity;

    public HairStyles$3(HairStyles activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.exitLayout.setVisibility(View.INVISIBLE);
        this.activity.ShredPreferenceName("true");
        this.activity.finish();
    }
}
