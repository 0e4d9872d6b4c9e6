/*
 * Exit cancel handler that only hides the exit confirmation layout, so the activity stays open
 * after the back button showed that layout.
 */
package com.dalladex.smarty;

import android.view.View;

class TemplatesActivity$6 implements View.OnClickListener {

    public final TemplatesActivity activity;


    public TemplatesActivity$6(TemplatesActivity templatesactivity) {
        activity = templatesactivity;
    }

    @Override
    public void onClick(View view) {

        activity.exitLayout.setVisibility(View.INVISIBLE);

    }

}
