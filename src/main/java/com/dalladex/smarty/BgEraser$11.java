/*
 * Exit button handler that highlights the clicked button and shows the exit confirmation layout.
 * Yes hides the layout, removes the highlight, stores "true" through ShredPreferenceName and
 * finishes the activity. No only hides the layout and removes the highlight.
 */
package com.dalladex.smarty;

import android.view.View;

        class BgEraser$11 implements View.OnClickListener {
    public final  BgEraser  eraser;

        public BgEraser$11(BgEraser eraser) {
            this.eraser = eraser;
        }

        @Override
        public void onClick(final View clickedView) {
            this.eraser.ResetColour(clickedView, true);
            this.eraser.exitActivityLayout.setVisibility(View.VISIBLE);
            // Both listeners are set again on every click and capture clickedView, so the
            // highlight they clear belongs to the button that opened the layout.
            this.eraser.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    eraser.exitActivityLayout.setVisibility(View.INVISIBLE);
                    eraser.ResetColour(clickedView, false);
                    eraser.ShredPreferenceName("true");
                    eraser.finish();
                }
            });
            this.eraser.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    eraser.exitActivityLayout.setVisibility(View.INVISIBLE);
                    eraser.ResetColour(clickedView, false);
                }
            });
        }
    }
