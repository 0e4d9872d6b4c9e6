/*
 * Reset handler that puts originalBitmap back as the base picture and flashes the pressed button,
 * setting its state back through ResetColour after 300 ms on the activity's handler.
 */
package com.dalladex.smarty;

import android.view.View;

class HairStyles$20 implements View.OnClickListener {
    public final HairStyles activity;

    public HairStyles$20(HairStyles activity) {
        this.activity = activity;
    }

    public void onClick(final View view) {
        this.activity.ResetColour(view, true);
        this.activity.handler.postDelayed(new Runnable() {
            public void run() {
                HairStyles$20.this.activity.ResetColour(view, false);
            }
        }, 300L);
        this.activity.hairstyleImageView.setImageBitmap(this.activity.originalBitmap);
    }
}
