/*
 * Click handler that opens the activity's appPlayStoreUrl through an ACTION_VIEW intent, but only
 * when the activity reports an internet connection.
 */
package com.dalladex.smarty;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class TemplatesActivity$1 implements View.OnClickListener {

    public final TemplatesActivity activity;

    public TemplatesActivity$1(TemplatesActivity templatesactivity) {
        activity = templatesactivity;
    }

    public void onClick(View view) {
        if (activity.isConnectingToInternet()) {
            try {
                // Any installed app that can view the parsed URL may take the intent; the return
                // skips the fallback toast.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.appPlayStoreUrl)));
                return;
            } catch (ActivityNotFoundException activitynotfoundexception) {
                // Reached when no installed app can handle the link, so the user gets a toast
                // instead of a crash.
                Toast.makeText(activity.getApplicationContext(), "No app found to open the link", Toast.LENGTH_SHORT).show();
            }
            return;
        } else {
            // Without a connection nothing is launched.
            Toast.makeText(activity.getApplicationContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
