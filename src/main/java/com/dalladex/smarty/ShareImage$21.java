/*
 * When the suggestions button is tapped, opens a chooser for a feedback email to a fixed
 * recipient, limited to the Gmail app package. It then hides the rate section and sets
 * feedbackClicked.
 */
package com.dalladex.smarty;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

class ShareImage$21 implements android.view.View.OnClickListener
{
	public final ShareImage activity;
	public final RelativeLayout layout;
	public final Dialog dialog;

	public ShareImage$21(Dialog dialog, RelativeLayout layout, ShareImage activity) {
		this.activity = activity;
		this.layout = layout;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@developer.example"});
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for " + "Smarty" + " App");
		emailIntent.putExtra(Intent.EXTRA_TEXT, " Your suggestion here....");
		emailIntent.setType("text/html");
		emailIntent.setPackage("com.google.android.gm");
		Intent intent = Intent.createChooser(emailIntent, "Send mail");

		activity.startActivity(intent);

		layout.setVisibility(View.GONE);
		activity.feedbackClicked = true;

		// The dialog closes only when the install link was also used; otherwise the promoted-app
		// section stays for the user.
		if (activity.installLinkClicked) {
			dialog.cancel();
		}
	}

}
