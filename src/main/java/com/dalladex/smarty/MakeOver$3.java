/*
 * Exit-confirm handler: it hides the exit prompt, passes "true" to ShredPreferenceName and
 * finishes the activity.
 */
package com.dalladex.smarty;

import android.view.View;

class MakeOver$3 implements View.OnClickListener {

    public final MakeOver activity;

    public MakeOver$3(MakeOver makeover) {
        this.activity = makeover;
    }

    @Override
    public void onClick(View view) {
        activity.exitActivityLayout.setVisibility(View.INVISIBLE);
        activity.ShredPreferenceName("true");
        activity.finish();
    }
}
