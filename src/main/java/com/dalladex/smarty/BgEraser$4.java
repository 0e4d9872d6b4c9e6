/*
 * Click handler that only hides the exit confirmation layout; the activity stays open and nothing
 * is stored.
 */
package com.dalladex.smarty;

import android.view.View;

        class BgEraser$4 implements View.OnClickListener {
     public final   BgEraser  eraser;

            public BgEraser$4(BgEraser eraser) {
                this.eraser = eraser;
            }

            @Override
            public void onClick(View view) {
                this.eraser.exitActivityLayout.setVisibility(View.INVISIBLE);
            }
        }
