/*
 * Runs once, just before the screenshot parent's first draw, when its measured size is known. It
 * scales sourceBitmap to fit that size for the on-screen preview. It then sizes the preview
 * container to the scaled bitmap and the hidden capture layout to the full bitmap, and shows the
 * preview.
 */
package com.dalladex.smarty;

class ShareImage$13 implements android.view.ViewTreeObserver.OnPreDrawListener
{
	public final ShareImage activity;

	public ShareImage$13(ShareImage activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreDraw() {
		// Removing itself first keeps later frames from rescaling and resizing again.
		activity.takeScreenShotParent.getViewTreeObserver().removeOnPreDrawListener(this);
		int height = activity.takeScreenShotParent.getMeasuredHeight();
		int width = activity.takeScreenShotParent.getMeasuredWidth();
		System.out.println("###### width "+width +" #### height"+height);

		activity.previewBitmap = activity.resizeImageToNewSize(activity.sourceBitmap, width, height);

		activity.takeScreenShotLayout.getLayoutParams().width = activity.previewBitmap.getWidth();
		activity.takeScreenShotLayout.getLayoutParams().height = activity.previewBitmap.getHeight();
		activity.takeScreenShotLayout.requestLayout();
		activity.screenShotLayout.getLayoutParams().width = activity.sourceBitmap.getWidth();
		activity.screenShotLayout.getLayoutParams().height = activity.sourceBitmap.getHeight();
		activity.screenShotLayout.requestLayout();

		activity.outputImageView.setImageBitmap(activity.previewBitmap);

		return true;
	}

}
