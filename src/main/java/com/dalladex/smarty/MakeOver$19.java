/*
 * Colour button handler that shows or hides the hair colour strip. ResetColour's second argument
 * marks the button as highlighted when the strip opens.
 */
package com.dalladex.smarty;

import android.view.View;

class MakeOver$19 implements View.OnClickListener {

    public final MakeOver activity;

    public MakeOver$19(MakeOver makeover) {
        this.activity = makeover;
    }

    @Override
    public void onClick(View view) {
        MakeOver activity = this.activity;
        // Toggles the colour strip. The button stays highlighted while the strip is shown.
        if (activity.hairColorScroll.getVisibility() == View.INVISIBLE) {
            activity.ResetColour(view, true);
            activity.hairColorScroll.setVisibility(View.VISIBLE);
        } else {
            activity.ResetColour(view, false);
            // Any visibility other than INVISIBLE, including GONE, falls to this branch and leaves
            // the strip INVISIBLE.
            activity.hairColorScroll.setVisibility(View.INVISIBLE);
        }
    }
}
