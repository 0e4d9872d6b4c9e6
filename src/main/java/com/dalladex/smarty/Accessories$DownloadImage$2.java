/*
 * Runs after a category download and rebuilds the grid only if the stored preference now matches
 * categoryName.
 */
package com.dalladex.smarty;

import android.graphics.Color;
import android.view.View;

class Accessories$DownloadImage$2
        implements Runnable {
    public Accessories$DownloadImage$2(final Accessories.DownloadImage downloader) {
        this.downloader = downloader;
    }

    public final Accessories.DownloadImage downloader;

    @Override
    public void run() {
        if (downloader.outer.categoryName.equals(downloader.outer.GetSharepreference(downloader.outer.categoryName))) {
            // smallBitmaps is null-checked here, unlike in the item click handler.
            if (downloader.outer.smallBitmaps != null) {
                downloader.outer.smallBitmaps.clear();
            }
            // The old adapter is removed before a new ImagesConvertArrayToBitmap converts the
            // category's images.
            downloader.outer.gridView.setAdapter(null);
            downloader.outer.gridView.setBackgroundColor(Color.parseColor("#EEEEEE"));
            downloader.outer.inbuiltImagesLayout.setVisibility(View.GONE);
            // A new task object is created for each run and stored in convertTask.
            downloader.outer.convertTask = (downloader.outer.new ImagesConvertArrayToBitmap());
            downloader.outer.convertTask.execute(downloader.outer.categoryName);
            // The download button is hidden only when the category check above passes.
            downloader.outer.categoryDownloadButton.setVisibility(View.GONE);
        }
    }
}
