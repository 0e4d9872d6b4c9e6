/*
 * Click handler that hides the exit layout, stores "true" through ShredPreferenceName and finishes
 * the activity. These are the same steps the exit handler's yes button runs.
 */
package com.dalladex.smarty;

import android.view.View;

        class BgEraser$3 implements View.OnClickListener {
    public final  BgEraser  eraser;

        public BgEraser$3(BgEraser eraser) {
            this.eraser = eraser;
        }

        @Override
        public void onClick(View view) {
            this.eraser.exitActivityLayout.setVisibility(View.INVISIBLE);
            this.eraser.ShredPreferenceName("true");
            this.eraser.finish();
        }
    }
