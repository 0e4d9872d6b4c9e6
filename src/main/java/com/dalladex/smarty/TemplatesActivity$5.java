/*
 * Exit confirmation handler that hides the exit layout and then runs the activity's default back
 * behaviour through TemplatesActivity.callSuperOnBackPressed.
 */
package com.dalladex.smarty;

import android.view.View;

class TemplatesActivity$5 implements View.OnClickListener {

    public final TemplatesActivity activity;

    public TemplatesActivity$5(TemplatesActivity templatesactivity) {
        activity = templatesactivity;
    }

    @Override
    public void onClick(View view) {
        activity.exitLayout.setVisibility(View.INVISIBLE);
        TemplatesActivity.callSuperOnBackPressed(activity);
    }
}
