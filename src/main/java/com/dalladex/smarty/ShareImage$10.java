/*
 * Forwards taps on the Instagram button to ShareImage.Instagram, passing the tapped view along.
 */
package com.dalladex.smarty;

import android.view.View;

class ShareImage$10 implements android.view.View.OnClickListener
{
	public final ShareImage activity;

	public ShareImage$10(ShareImage activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.Instagram(view);
	}

}
