/*
 * Cap category button. It clears the other five category flags, so at most this one can remain
 * set. It then lets host.ButtonCheckAction work out the new cap flag.
 */
package com.dalladex.smarty;

import android.view.View;

class Accessories$13
        implements View.OnClickListener {
    public Accessories$13(final Accessories a) {
        host = a;
    }

    public final Accessories host;

    @Override
    public void onClick(View view) {
        host.sunglassesSelected = Boolean.FALSE;
        host.stoleSelected = Boolean.FALSE;
        host.tieSelected = Boolean.FALSE;
        host.chainSelected = Boolean.FALSE;
        host.earringSelected = Boolean.FALSE;
        // The same string is passed to ButtonCheckAction as the category key.
        host.categoryName = "cap";
        host.capSelected = host.ButtonCheckAction(host.capSelected, host.categoryName, view);
    }
}
