/*
 * Handler that dismisses the exit prompt by hiding its layout, leaving the activity open.
 */
package com.dalladex.smarty;

import android.view.View;

class MakeOver$4 implements View.OnClickListener {

    public final MakeOver activity;

    public MakeOver$4(MakeOver makeover) {
        this.activity = makeover;
    }

    @Override
    public void onClick(View view) {
        activity.exitActivityLayout.setVisibility(View.INVISIBLE);
    }
}
