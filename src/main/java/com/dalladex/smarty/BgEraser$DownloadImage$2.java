/*
 * Runnable that acts only when the current category matches its stored preference value. It then
 * clears the old grid contents and starts an ImagesConvertArrayToBitmap task for that category,
 * hiding the built-in images layout and the download-now view.
 */
package com.dalladex.smarty;

import android.graphics.Color;
import android.view.View;

        class BgEraser$DownloadImage$2 implements Runnable {
     public final  BgEraser.DownloadImage  downloadImage;

            public BgEraser$DownloadImage$2(BgEraser.DownloadImage downloadImage) {
                this.downloadImage = downloadImage;
            }

            @Override
            public void run() {
                // The stored preference for categoryName must equal the name itself; otherwise
                // this runnable changes nothing.
                if (this.downloadImage.eraser.categoryName.equals(this.downloadImage.eraser.GetSharepreference(this.downloadImage.eraser.categoryName))) {
                    if (this.downloadImage.eraser.downloadedBitmaps != null) {
                        this.downloadImage.eraser.downloadedBitmaps.clear();
                    }
                    // The list is cleared and the adapter removed before the new task starts, so
                    // the grid shows no old images while conversion runs.
                    this.downloadImage.eraser.gridView.setAdapter(null);
                    // The sticker category gets a fully transparent grid background; every other
                    // category gets a light grey one.
                    if (this.downloadImage.eraser.categoryName.equals("sticker")) {
                        this.downloadImage.eraser.gridView.setBackgroundColor(Color.parseColor("#00ffffff"));
                    } else {
                        this.downloadImage.eraser.gridView.setBackgroundColor(Color.parseColor("#EEEEEE"));
                    }
                    this.downloadImage.eraser.inbuiltImagesLayout.setVisibility(View.GONE);
                    // The task is created with eraser.new because it is an inner class of
                    // BgEraser. It is kept in convertTask and then run with the category name as
                    // its only argument.
                    this.downloadImage.eraser.convertTask = this.downloadImage.eraser.new ImagesConvertArrayToBitmap();
                    this.downloadImage.eraser.convertTask.execute(new String[]{this.downloadImage.eraser.categoryName});
                    this.downloadImage.eraser.categoryDownloadNow.setVisibility(View.GONE);
                }
            }
        }
