/*
 * Posted two seconds after onCreate, this waits for the preview container's next pre-draw. It then
 * captures the hidden capture layout with getScreenShot and saves it through FinalSaveBitmap, and
 * the resulting Uri becomes savedImageUri for the share handlers.
 */
package com.dalladex.smarty;

import android.view.ViewTreeObserver;

class ShareImage$14 implements java.lang.Runnable
{
	public final ShareImage activity;

	public ShareImage$14(ShareImage activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ViewTreeObserver viewTreeObserver = activity.takeScreenShotLayout.getViewTreeObserver();
		viewTreeObserver.addOnPreDrawListener(new android.view.ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				// The listener unregisters itself so the capture is saved only once.
				activity.takeScreenShotLayout.getViewTreeObserver().removeOnPreDrawListener(this);
				int height = activity.takeScreenShotLayout.getMeasuredHeight();
				int width = activity.takeScreenShotLayout.getMeasuredWidth();
				System.out.println("###### take_screen_short_layout width "+width +" #### height"+height);
				activity.savedImageUri = activity.FinalSaveBitmap(activity.getScreenShot());
				return true;
			}
		});
	}

}
