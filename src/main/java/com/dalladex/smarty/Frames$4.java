/*
 * Click handler that dismisses the exit prompt by hiding exitLayout, leaving the activity running.
 */
package com.dalladex.smarty;

import android.view.View;

class Frames$4 implements View.OnClickListener {
    public final Frames frames;

    public Frames$4(Frames frames) {
        this.frames = frames;
    }

    public void onClick(View view) {
        this.frames.exitLayout.setVisibility(View.INVISIBLE);
    }
}
