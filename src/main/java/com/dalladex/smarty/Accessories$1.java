/*
 * Opens the host's store link when the button is clicked, but only if
 * host.isConnectingToInternet() reports a connection; otherwise a short toast asks the user to
 * connect.
 */
package com.dalladex.smarty;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class Accessories$1
        implements View.OnClickListener {
    public Accessories$1(final Accessories a) {
        host = a;
    }

    public final Accessories host;

    @Override
    public void onClick(View view) {
        if (host.isConnectingToInternet()) {
            try {
                host.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(host.appStoreUrl)));
            } catch (ActivityNotFoundException anfe) {
                // If no installed app can handle the VIEW intent for this URI, the user gets a
                // message instead of a crash.
                Toast.makeText(host.getApplicationContext(), "No application can open this link",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(host.getApplicationContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
