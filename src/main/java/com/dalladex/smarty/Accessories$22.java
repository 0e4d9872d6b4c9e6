/*
 * Restores the original bitmap as the base image, which drops any accessories already applied.
 */
package com.dalladex.smarty;

import android.view.View;

class Accessories$22
        implements View.OnClickListener {
    public Accessories$22(final Accessories a) {
        host = a;
    }

    public final Accessories host;

    @Override
    public void onClick(final View view) {
        host.ResetColour(view, true);
        // ResetColour is called with true now and with false 300 ms later on host.handler.
        host.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                host.ResetColour(view, false);
            }
        }, 300);
        host.hairstyleImageView.setImageBitmap(host.originalBitmap);
    }
}
