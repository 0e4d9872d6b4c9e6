/*
 * Click handler for the "attitudeframe" category. It clears the other four flags, sets catName,
 * then passes categoryOpen to ButtonCheckAction and stores the result back, so at most this flag
 * stays set.
 */
package com.dalladex.smarty;

import android.view.View;

class Frames$11 implements View.OnClickListener {
    public final Frames frames;

    public Frames$11(Frames frames) {
        this.frames = frames;
    }

    public void onClick(View view) {
        this.frames.imageSelected = false;
        this.frames.adShown = false;
        this.frames.pendingAction = false;
        this.frames.dialogShown = false;
        this.frames.catName = "attitudeframe";
        this.frames.categoryOpen = this.frames.ButtonCheckAction(this.frames.categoryOpen, this.frames.catName, view);
    }
}
