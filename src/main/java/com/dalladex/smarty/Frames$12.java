/*
 * Click handler for the "fashionframe" category. It clears the other four flags, sets catName,
 * then passes imageSelected to ButtonCheckAction and stores the result back, so at most this flag
 * stays set.
 */
package com.dalladex.smarty;

import android.view.View;

class Frames$12 implements View.OnClickListener {
    public final Frames frames;

    public Frames$12(Frames frames) {
        this.frames = frames;
    }

    public void onClick(View view) {
        this.frames.categoryOpen = false;
        this.frames.adShown = false;
        this.frames.pendingAction = false;
        this.frames.dialogShown = false;
        this.frames.catName = "fashionframe";
        this.frames.imageSelected = this.frames.ButtonCheckAction(this.frames.imageSelected, this.frames.catName, view);
    }
}
