/*
 * Earring category button. It clears the other five category flags, so at most this one can remain
 * set. It then lets host.ButtonCheckAction work out the new earring flag.
 */
package com.dalladex.smarty;

import android.view.View;

class Accessories$17
        implements View.OnClickListener {
    public Accessories$17(final Accessories a) {
        host = a;
    }

    public final Accessories host;

    @Override
    public void onClick(View view) {
        host.sunglassesSelected = Boolean.FALSE;
        host.capSelected = Boolean.FALSE;
        host.stoleSelected = Boolean.FALSE;
        host.tieSelected = Boolean.FALSE;
        host.chainSelected = Boolean.FALSE;
        // The same string is passed to ButtonCheckAction as the category key.
        host.categoryName = "earring";
        host.earringSelected = host.ButtonCheckAction(host.earringSelected, host.categoryName, view);
    }
}
