/*
 * Click handler for the "loveframe" category. It clears the other four flags, sets catName, and
 * stores ButtonCheckAction's result for pendingAction back into pendingAction, so at most this
 * flag stays set.
 */
package com.dalladex.smarty;

import android.view.View;

class Frames$14 implements View.OnClickListener {
    public final Frames frames;

    public Frames$14(Frames frames) {
        this.frames = frames;
    }

    public void onClick(View view) {
        this.frames.categoryOpen = false;
        this.frames.imageSelected = false;
        this.frames.adShown = false;
        this.frames.dialogShown = false;
        this.frames.catName = "loveframe";
        this.frames.pendingAction = this.frames.ButtonCheckAction(this.frames.pendingAction, this.frames.catName, view);
    }
}
