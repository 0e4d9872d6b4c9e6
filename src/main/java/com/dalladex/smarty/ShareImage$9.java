/*
 * Forwards taps on the share button to ShareImage.ShareImage, which opens the system share
 * chooser.
 */
package com.dalladex.smarty;

import android.view.View;

class ShareImage$9 implements android.view.View.OnClickListener
{
	public final ShareImage activity;

	public ShareImage$9(ShareImage activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.ShareImage(view);
	}

}
