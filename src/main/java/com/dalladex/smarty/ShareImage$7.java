/*
 * Confirms the exit dialog: it calls onBackPressed, which only makes the exit layout visible, and
 * then finish closes the activity.
 */
package com.dalladex.smarty;

import android.view.View;

class ShareImage$7 implements android.view.View.OnClickListener
{
	public final ShareImage activity;

	public ShareImage$7(ShareImage activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
		activity.finish();
	}

}
