/*
 * Sets the activity's current sourceBitmap as the device wallpaper when the wallpaper button is
 * tapped, and confirms with a toast.
 */
package com.dalladex.smarty;

import android.annotation.TargetApi;
import android.app.WallpaperManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

class ShareImage$11 implements android.view.View.OnClickListener
{
	public final ShareImage activity;

	public ShareImage$11(ShareImage activity) {
		this.activity = activity;
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	@Override
	public void onClick(View view) {
		WallpaperManager myWallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
		try {
			myWallpaperManager.setBitmap(activity.sourceBitmap);
			Toast.makeText(activity.getApplicationContext(), "Image set into Wallpaper",
					Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			// A failed write only prints the stack trace, so no toast appears and the user sees
			// nothing.
			e.printStackTrace();
		}

	}

}
