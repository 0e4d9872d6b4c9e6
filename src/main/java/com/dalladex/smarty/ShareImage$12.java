/*
 * Routes taps on the Facebook button to the activity's private sharing method through the static
 * shareViaFacebook accessor.
 */
package com.dalladex.smarty;

import android.view.View;

class ShareImage$12 implements android.view.View.OnClickListener
{
	public final ShareImage activity;

	public ShareImage$12(ShareImage activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ShareImage.shareViaFacebook(activity);
	}

}
