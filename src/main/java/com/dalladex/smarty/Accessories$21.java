/*
 * Toggles the colour strip.
 */
package com.dalladex.smarty;

import android.view.View;

class Accessories$21
        implements View.OnClickListener {
    public Accessories$21(final Accessories a) {
        host = a;
    }

    public final Accessories host;

    @Override
    public void onClick(View view) {
        // Only INVISIBLE counts as closed; a strip that is GONE falls into the else branch and
        // stays hidden.
        if (host.colorScrollView.getVisibility() == View.INVISIBLE) {
            // ResetColour gets true when the strip opens and false when it closes.
            host.ResetColour(view, true);
            host.colorScrollView.setVisibility(View.VISIBLE);
        } else {
            host.ResetColour(view, false);
            host.colorScrollView.setVisibility(View.INVISIBLE);
        }
    }
}
