/*
 * Cancel button for accessory editing. It collapses the banner ad area and restores the header and
 * main bottom bars. It also hides the sub-buttons and colour strip, removes the overlay image,
 * resets the flip state and clears all six category flags.
 */
package com.dalladex.smarty;

import android.view.View;

class Accessories$19
        implements View.OnClickListener {
    public Accessories$19(final Accessories a) {
        host = a;
    }

    public final Accessories host;

    @Override
    public void onClick(View view) {
        // The height is changed through the layout params object, so the banner area takes up no
        // space.
        Accessories.getBannerAdLayout(host).getLayoutParams().height = 0;
        host.headerButtonsLayout.setVisibility(View.VISIBLE);
        host.bottomSubButtonsLayout.setVisibility(View.INVISIBLE);
        host.colorScrollView.setVisibility(View.INVISIBLE);
        host.bottomButtonsLayout.setVisibility(View.VISIBLE);
        //resetButtonStatus
        host.ResetColour(view, false);
        host.addStylesImageView.setImageBitmap(null);
        host.isReadyFlag = true;                                  //setReadyFlag
        host.flipButton.setImageResource(R.drawable.flip);        //setButtonImage
        host.sunglassesSelected = false;
        host.capSelected = false;
        host.stoleSelected = false;
        host.tieSelected = false;
        host.chainSelected = false;
        host.earringSelected = false;
    }
}
