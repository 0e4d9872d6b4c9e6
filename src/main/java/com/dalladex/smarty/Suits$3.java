/*
 * Confirms leaving Suits: it hides exitLayout, stores "true" through ShredPreferenceName and
 * finishes the activity.
 */
package com.dalladex.smarty;

import android.view.View;

class Suits$3 implements View.OnClickListener {
    public final Suits suits;

    public Suits$3(Suits suits) {
        this.suits = suits;
    }

    @Override
    public void onClick(View view) {
        this.suits.exitLayout.setVisibility(View.INVISIBLE);

            this.suits.ShredPreferenceName("true");
            this.suits.finish();
        
    }
}
