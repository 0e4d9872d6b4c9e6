/*
 * Click listener that sends the user to the store page URL held by the activity. It checks
 * connectivity first and falls back to a toast when no installed app can handle the link.
 */
package com.dalladex.smarty;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MakeOver$1 implements View.OnClickListener {

    public final MakeOver activity;

    public MakeOver$1(MakeOver makeover) {
        this.activity = makeover;
    }

    /**
     * Opens appPlayStoreUrl with a VIEW intent only when isConnectingToInternet reports a
     * connection. Offline, the tap only shows a short toast.
     */
    @Override
    public void onClick(View view) {
        if (this.activity.isConnectingToInternet()) {
            try {
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.activity.appPlayStoreUrl)));
                // Returning here ends the tap. The catch below runs only when no installed
                // activity accepts the VIEW intent for that URI.
                return;
            } catch (ActivityNotFoundException activitynotfoundexception) {
                Toast.makeText(this.activity.getApplicationContext(), "No app found to open the link", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
