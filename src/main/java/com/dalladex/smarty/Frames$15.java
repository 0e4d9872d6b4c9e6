/*
 * Click handler for the "borderframe" category. It clears the other four flags, sets catName, and
 * stores ButtonCheckAction's result for dialogShown back into dialogShown, so at most this flag
 * stays set.
 */
package com.dalladex.smarty;

import android.view.View;

class Frames$15 implements View.OnClickListener {
    public final Frames frames;

    public Frames$15(Frames frames) {
        this.frames = frames;
    }

    public void onClick(View view) {
        this.frames.categoryOpen = false;
        this.frames.imageSelected = false;
        this.frames.adShown = false;
        this.frames.pendingAction = false;
        this.frames.catName = "borderframe";
        this.frames.dialogShown = this.frames.ButtonCheckAction(this.frames.dialogShown, this.frames.catName, view);
    }
}
