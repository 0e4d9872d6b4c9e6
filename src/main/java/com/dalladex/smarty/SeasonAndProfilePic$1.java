/*
 * Opens activity.playStoreUrl with a VIEW intent in whatever app handles it, but only when
 * isConnectingToInternet reports a connection. With no connection, or with no app able to open the
 * link, a short toast is shown instead.
 */
package com.dalladex.smarty;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class SeasonAndProfilePic$1 implements View.OnClickListener {
    public final SeasonAndProfilePic activity;

    public SeasonAndProfilePic$1(SeasonAndProfilePic seasonAndProfilePic) {
        this.activity = seasonAndProfilePic;
    }

    public void onClick(View view) {
        if (activity.isConnectingToInternet()) {
            try {
                // ActivityNotFoundException is thrown when no installed app resolves this VIEW
                // intent; catching it turns the click into a toast instead of a crash.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.playStoreUrl)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity.getApplicationContext(), "No app found to open this link", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
