/*
 * Closes the rate-us dialog when its close button is tapped, by cancelling the dialog it was built
 * with.
 */
package com.dalladex.smarty;

import android.app.Dialog;
import android.view.View;

class ShareImage$19 implements android.view.View.OnClickListener
{
	public final Dialog dialog;

	public ShareImage$19(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View arg0) {
		dialog.cancel();
	}

}
