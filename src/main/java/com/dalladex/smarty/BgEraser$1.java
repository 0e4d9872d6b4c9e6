/*
 * Click handler that opens the activity's store link through a VIEW intent, but only when the
 * activity reports an internet connection. When it is offline, or when no app can take the link,
 * it shows a short toast instead.
 */
package com.dalladex.smarty;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

        class BgEraser$1 implements View.OnClickListener {
   public final BgEraser  eraser;

            public BgEraser$1(BgEraser eraser) {
                this.eraser = eraser;
            }

            @Override
            public void onClick(View view) {
                if (this.eraser.isConnectingToInternet()) {
                    try {
                        // ActivityNotFoundException is caught so that a device with no handler for
                        // this URL shows a toast instead of the click crashing the activity.
                        this.eraser.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.eraser.appPlayStoreUrl)));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this.eraser.getApplicationContext(), "No app found to open the link", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this.eraser.getApplicationContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
                }
            }
        }
