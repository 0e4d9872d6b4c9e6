/*
 * Handles the rate-us button. It stores firstTimeKey so later dialogs skip the rate section, and
 * opens the app's store page through the market scheme, falling back to the web store page when
 * nothing handles that scheme. It then hides the rate section.
 */
package com.dalladex.smarty;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

class ShareImage$22 implements android.view.View.OnClickListener
{
	public final ShareImage activity;
	public final RelativeLayout layout;
	public final Dialog dialog;

	public ShareImage$22(Dialog dialog, RelativeLayout layout, ShareImage activity) {
		this.activity = activity;
		this.layout = layout;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View arg0) {
		activity.ShredPreferenceFirstTime(activity.firstTimeKey);

		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dalladex.smarty")));
		} catch (ActivityNotFoundException anfe) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalladex.smarty")));
		}

		layout.setVisibility(View.GONE);
		activity.rateUsClicked = true;

		// As with feedback, the dialog closes only after the install link was also tapped.
		if (activity.installLinkClicked) {
			dialog.cancel();
		}
	}

}
