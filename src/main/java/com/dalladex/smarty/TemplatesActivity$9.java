/*
 * Handler that closes the download panel by hiding downloadLayout, without changing any download
 * or selection state.
 */
package com.dalladex.smarty;

import android.view.View;

class TemplatesActivity$9 implements View.OnClickListener {

    public final TemplatesActivity activity;

    public TemplatesActivity$9(TemplatesActivity templatesactivity) {
        activity = templatesactivity;
    }

    public void onClick(View view) {
        activity.downloadLayout.setVisibility(View.INVISIBLE);
    }
}
