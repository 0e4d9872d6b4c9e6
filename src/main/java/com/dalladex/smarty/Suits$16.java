/*
 * Asks for confirmation before leaving Suits. A tap highlights the button and shows exitLayout.
 * "Yes" hides the dialog, clears the highlight, stores "true" through ShredPreferenceName and
 * finishes the activity; "no" only hides the dialog and clears the highlight.
 */
package com.dalladex.smarty;

import android.view.View;

class Suits$16 implements View.OnClickListener {
    public final Suits suits;

    public Suits$16(Suits suits) {
        this.suits = suits;
    }

    @Override
    public void onClick(View clickedView) {
            this.suits.ResetColour(clickedView, true);
            this.suits.exitLayout.setVisibility(View.VISIBLE);
            // The yes and no listeners are replaced on every tap and capture clickedView, so the
            // highlight they clear belongs to the button that opened the dialog.
            this.suits.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    suits.exitLayout.setVisibility(View.INVISIBLE);

                    Suits$16.this.suits.ResetColour(clickedView, false);
                    Suits$16.this.suits.ShredPreferenceName("true");
                    Suits$16.this.suits.finish();
                }
            });
            this.suits.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    suits.exitLayout.setVisibility(View.INVISIBLE);

                    Suits$16.this.suits.ResetColour(clickedView, false);
                }
            });

    }
}
