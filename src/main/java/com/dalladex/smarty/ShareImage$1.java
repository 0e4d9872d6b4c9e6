/*
 * Handles a tap on the promoted app's install link on the main screen. With a connected network it
 * opens appPlayStoreUrl in a view intent, and retries through a chooser if no activity matches;
 * otherwise it shows a toast asking for a connection.
 */
package com.dalladex.smarty;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class ShareImage$1 implements android.view.View.OnClickListener
{
	public final ShareImage activity;

	public ShareImage$1(ShareImage activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.isConnectingToInternet()) {
			try {
				activity.startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse(activity.appPlayStoreUrl)));
			} catch (ActivityNotFoundException e) {
				activity.startActivity(Intent.createChooser(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse(activity.appPlayStoreUrl)), null));
			}
		} else {
			Toast.makeText(activity.getApplicationContext(),
					"Please connect to Internet",
					Toast.LENGTH_SHORT).show();
		}
	}

}
