/*
 * Click handler that opens the URL held in appPlayStoreUrl through an ACTION_VIEW intent, but only
 * when the activity reports a network connection; otherwise, or when no app can handle the link,
 * it shows a short toast instead.
 */
package com.dalladex.smarty;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class HairStyles$1 implements View.OnClickListener {
    public final HairStyles activity;

    public HairStyles$1(HairStyles activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (this.activity.isConnectingToInternet()) {
            try {
                // startActivity throws ActivityNotFoundException when no installed app resolves
                // the intent, which the catch below turns into a toast.
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.activity.appPlayStoreUrl)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this.activity.getApplicationContext(), "No app found to open this link", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
        }

    }
}
