/*
 * Confirms exit: it hides the exit prompt and finishes the activity.
 */
package com.dalladex.smarty;

import android.view.View;

class Accessories$3
        implements View.OnClickListener {
    public Accessories$3(final Accessories a) {
        host = a;
    }

    public final Accessories host;

    @Override
    public void onClick(View view) {
        host.exitLayout.setVisibility(View.INVISIBLE);
        host.getClass();
        host.finish();
    }
}
