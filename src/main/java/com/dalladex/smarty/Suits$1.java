/*
 * Opens suits.linkUrl in an app that handles ACTION_VIEW when the activity reports an internet
 * connection, and shows a toast when offline or when no app can take the link.
 */
package com.dalladex.smarty;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class Suits$1 implements View.OnClickListener {
    public final Suits suits;

    public Suits$1(Suits suits) {
        this.suits = suits;
    }

    @Override
    public void onClick(View view) {
        if (this.suits.isConnectingToInternet()) {
            try {
                // ActivityNotFoundException is caught, so a device with no handler for the URL
                // shows a toast instead of crashing.
                suits.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(suits.linkUrl)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this.suits.getApplicationContext(), "No app found to open the link", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.suits.getApplicationContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
        }

    }
}
