/*
 * Handles the install link inside the rate-us dialog. With a connection it opens appPlayStoreUrl
 * unless another app's activity is on top, records installLinkClicked and decides whether the
 * dialog can close; without one it only shows a toast.
 */
package com.dalladex.smarty;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

class ShareImage$20 implements android.view.View.OnClickListener
{
	public final ShareImage activity;
	public final Dialog dialog;
	public final RelativeLayout layout;

	public ShareImage$20(Dialog dialog, RelativeLayout layout, ShareImage activity) {
		this.activity = activity;
		this.dialog = dialog;
		this.layout = layout;
	}

	@Override
	public void onClick(View view) {
		if (activity.isConnectingToInternet()) {
			if (!activity.isApplicationSentToBackground(activity.getApplicationContext())) {
				try {
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.appPlayStoreUrl)));
				} catch (ActivityNotFoundException e) {
					Toast.makeText(activity, "No app found to open this link", Toast.LENGTH_SHORT).show();
				}
			}

			activity.installLinkClicked = true;
			// Once the user has rated, the first-time key is stored and the rate section is
			// already hidden, so nothing is left to offer and the dialog closes.
			if (activity.firstTimeKey.equals(activity.GetShareFreFerence())) {
				dialog.cancel();
			} else {
				// Otherwise only this section is hidden, and the dialog closes once rate or
				// feedback has also been used.
				layout.setVisibility(View.GONE);
				if (activity.rateUsClicked || activity.feedbackClicked) {
					dialog.cancel();
				}
			}
		} else {
			Toast.makeText(activity, "Please connect to Internet", Toast.LENGTH_SHORT).show();
		}
	}

}
