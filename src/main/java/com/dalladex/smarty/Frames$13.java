/*
 * Click handler for the "machoframe" category. It clears the other four flags, sets catName, and
 * stores ButtonCheckAction's result for adShown back into adShown, so at most this flag stays set.
 */
package com.dalladex.smarty;

import android.view.View;

class Frames$13 implements View.OnClickListener {
    public final Frames frames;

    public Frames$13(Frames frames) {
        this.frames = frames;
    }

    public void onClick(View view) {
        this.frames.categoryOpen = false;
        this.frames.imageSelected = false;
        this.frames.pendingAction = false;
        this.frames.dialogShown = false;
        this.frames.catName = "machoframe";
        this.frames.adShown = this.frames.ButtonCheckAction(this.frames.adShown, this.frames.catName, view);
    }
}
