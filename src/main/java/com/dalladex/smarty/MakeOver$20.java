/*
 * Handler that restores the unedited original picture into hairstyleImageView and flashes the
 * button highlight for 300 ms.
 */
package com.dalladex.smarty;

import android.view.View;

class MakeOver$20 implements View.OnClickListener {

    public final MakeOver activity;

    public MakeOver$20(MakeOver makeover) {
        this.activity = makeover;
    }

    @Override
    public void onClick(View view) {
        MakeOver activity = this.activity;
        activity.ResetColour(view, true);
        activity.handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                MakeOver$20.this.activity.ResetColour(view, false);
            }
        }, 300L);
        // Only the base view is reset; the styles overlay and the selection flags are left as they
        // are.
        activity.hairstyleImageView.setImageBitmap(activity.originalImage);
    }
}
