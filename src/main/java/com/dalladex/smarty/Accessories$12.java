/*
 * Sunglasses category button. It clears the other five category flags, so at most this one can
 * remain set. It then lets host.ButtonCheckAction work out the new sunglasses flag.
 */
package com.dalladex.smarty;

import android.view.View;

class Accessories$12
        implements View.OnClickListener {
    public Accessories$12(final Accessories a) {
        host = a;
    }

    public final Accessories host;

    @Override
    public void onClick(View view) {
        host.capSelected = Boolean.FALSE;
        host.stoleSelected = Boolean.FALSE;
        host.tieSelected = Boolean.FALSE;
        host.chainSelected = Boolean.FALSE;
        host.earringSelected = Boolean.FALSE;
        // The same string is passed to ButtonCheckAction as the category key.
        host.categoryName = "sunglasses";
        host.sunglassesSelected = host.ButtonCheckAction(host.sunglassesSelected,
                host.categoryName, view);
    }
}
