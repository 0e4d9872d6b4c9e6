/*
 * Click handler that opens the activity's playStoreUrl with an ACTION_VIEW intent, but only when
 * isConnectingToInternet reports a connection. Without a connection, or when no installed app can
 * handle the intent, it shows a short toast and nothing opens.
 */
package com.dalladex.smarty;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class Frames$1 implements View.OnClickListener {

    public final Frames frames;

    public Frames$1(Frames frames) {
        this.frames = frames;
    }

    @Override
    public void onClick(View view) {
        Frames frames = this.frames;
        if (frames.isConnectingToInternet()) {
            try {
                frames.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(frames.playStoreUrl)));
            } catch (ActivityNotFoundException unused) {
                Toast.makeText(frames.getApplicationContext(), "No app found to open the link", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(frames.getApplicationContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
