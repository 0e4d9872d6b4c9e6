/*
 * Click handler for the promoted-app install text that opens the owner's stored store link when a
 * network is connected, or shows a toast asking the user to connect.
 */
package com.dalladex.smarty;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class Blur$1 implements View.OnClickListener {
   public final Blur owner;
   public Blur$1(Blur blur) {
      this.owner = blur;
   }
   public void onClick(View view) {
      if (this.owner.isConnectingToInternet()) {
         try {
            // The link comes from Blur.GetSharedPreference, and if no installed app can open it
            // the catch below shows a toast instead.
            this.owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.owner.appPlayStoreUrl)));
         } catch (ActivityNotFoundException e) {
            Toast.makeText(this.owner.getApplicationContext(), "No app found to open the link", Toast.LENGTH_SHORT).show();
         }
      } else {
         Toast.makeText(this.owner.getApplicationContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
      }

   }
}
