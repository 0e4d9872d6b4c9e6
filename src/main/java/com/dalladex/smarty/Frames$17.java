/*
 * Click handler that opens an exit prompt. It highlights the clicked view with ResetColour(view,
 * true), shows exitLayout and wires the yes and no buttons. Yes hides the prompt, clears the
 * highlight, calls ShredPreferenceName("true") and finishes the activity. No only hides the prompt
 * and clears the highlight.
 */
package com.dalladex.smarty;

import android.view.View;

class Frames$17 implements View.OnClickListener {

    public final Frames frames;

    public Frames$17(Frames frames) {
        this.frames = frames;
    }

    @Override
    public void onClick(View view) {
        Frames frames = this.frames;
        frames.ResetColour(view, true);
        frames.exitLayout.setVisibility(View.VISIBLE);
        // setOnClickListener replaces any earlier listener, so repeated clicks do not stack
        // handlers.
        frames.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Frames$17 o = Frames$17.this;
                o.frames.exitLayout.setVisibility(View.INVISIBLE);
                o.frames.ResetColour(view, false);
                o.frames.getClass();
                o.frames.ShredPreferenceName("true");
                o.frames.finish();
            }
        });
        frames.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Frames$17 o = Frames$17.this;
                o.frames.exitLayout.setVisibility(View.INVISIBLE);
                o.frames.ResetColour(view, false);
            }
        });
    }
}
