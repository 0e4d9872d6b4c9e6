/*
 * Runnable that ends the download display state. It hides the progress bar and the hideButtons
 * view, clears isDownloading and shows the category dialog's cancel button again.
 */
package com.dalladex.smarty;

import android.view.View;

        class BgEraser$DownloadImage$1 implements Runnable {
     public final  BgEraser.DownloadImage  downloadImage;

            public BgEraser$DownloadImage$1(BgEraser.DownloadImage downloadImage) {
                this.downloadImage = downloadImage;
            }

            @Override
            public void run() {
                this.downloadImage.eraser.downloadProgressBar.setVisibility(View.GONE);
                this.downloadImage.eraser.hideButtons.setVisibility(View.GONE);
                // isDownloading is a Boolean object, so it is given a boxed false.
                this.downloadImage.eraser.isDownloading = Boolean.valueOf(false);
                this.downloadImage.eraser.categoryDialogCancel.setVisibility(View.VISIBLE);
            }
        }
