/*
 * Click handler that confirms exit. It hides exitLayout, calls ShredPreferenceName("true") and
 * finishes the activity.
 */
package com.dalladex.smarty;

import android.view.View;

class Frames$3 implements View.OnClickListener {
    public final Frames frames;

    public Frames$3(Frames frames) {
        this.frames = frames;
    }

    public void onClick(View view) {
        Frames frames = this.frames;
        frames.exitLayout.setVisibility(View.INVISIBLE);
        frames.getClass();
        frames.ShredPreferenceName("true");
        frames.finish();
    }
}
