/*
 * Declines exit: it hides the exit prompt and the activity stays open.
 */
package com.dalladex.smarty;

import android.view.View;

class Accessories$4
        implements View.OnClickListener {
    public Accessories$4(final Accessories a) {
        host = a;
    }

    public final Accessories host;

    @Override
    public void onClick(View view) {
        host.exitLayout.setVisibility(View.INVISIBLE);
    }
}
