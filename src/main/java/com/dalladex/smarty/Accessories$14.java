/*
 * Stole category button. It clears the other five category flags, so at most this one can remain
 * set. It then lets host.ButtonCheckAction work out the new stole flag.
 */
package com.dalladex.smarty;

import android.view.View;

class Accessories$14
        implements View.OnClickListener {
    public Accessories$14(final Accessories a) {
        host = a;
    }

    public final Accessories host;

    @Override
    public void onClick(View view) {
        host.sunglassesSelected = Boolean.FALSE;
        host.capSelected = Boolean.FALSE;
        host.tieSelected = Boolean.FALSE;
        host.chainSelected = Boolean.FALSE;
        host.earringSelected = Boolean.FALSE;
        // The same string is passed to ButtonCheckAction as the category key.
        host.categoryName = "stole";
        host.stoleSelected = host.ButtonCheckAction(host.stoleSelected, host.categoryName, view);
    }
}
