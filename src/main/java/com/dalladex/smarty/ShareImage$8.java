/*
 * Dismisses the exit confirmation by making the exit layout invisible, leaving the activity open.
 */
package com.dalladex.smarty;

import android.view.View;

class ShareImage$8 implements android.view.View.OnClickListener
{
	public final ShareImage activity;

	public ShareImage$8(ShareImage activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.exitLayout.setVisibility(View.INVISIBLE);
	}

}
