/*
 * Runnable run after a category download. If the category's shared preference now holds its own
 * name, it clears the cached bitmaps, empties the grid, and hides the built-in images and the
 * download button. It then converts the category's images on a fresh ImagesConvertArrayToBitmap
 * task.
 */
package com.dalladex.smarty;

import android.graphics.Color;
import android.view.View;

class HairStyles$DownloadImage$2 implements Runnable {
    public final HairStyles.DownloadImage downloadImage;

    public HairStyles$DownloadImage$2(HairStyles.DownloadImage downloadImage) {
        this.downloadImage = downloadImage;
    }

    public void run() {
        if (this.downloadImage.activity.cat_name_hair.equals(this.downloadImage.activity.GetSharepreference(this.downloadImage.activity.cat_name_hair))) {
            if (this.downloadImage.activity.downloadedBitmaps != null) {
                this.downloadImage.activity.downloadedBitmaps.clear();
            }

            this.downloadImage.activity.gridView.setAdapter(null);
            this.downloadImage.activity.gridView.setBackgroundColor(Color.parseColor("#EEEEEE"));
            this.downloadImage.activity.inbuiltImages.setVisibility(View.GONE);
            // A new task object is created on each run, so no earlier conversion task is executed
            // a second time.
            this.downloadImage.activity.convertTask = this.downloadImage.activity.new ImagesConvertArrayToBitmap();
            this.downloadImage.activity.convertTask.execute(new String[]{this.downloadImage.activity.cat_name_hair});
            this.downloadImage.activity.downloadNowButton.setVisibility(View.GONE);
        }

    }
}
