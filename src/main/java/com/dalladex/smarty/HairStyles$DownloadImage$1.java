package com.dalladex.smarty;

import android.view.View;

class HairStyles$DownloadImage$1 implements Runnable {
    public final HairStyles.DownloadImage downloadImage;

    public HairStyles$DownloadImage$1(HairStyles.DownloadImage downloadImage) {
        this.downloadImage = downloadImage;
    }

    public void run() {
        // Restores the idle download state: progress bar and hide button gone, isDownloading
        // false and the category cancel button visible.
        this.downloadImage.activity.progressBar.setVisibility(View.GONE);
        this.downloadImage.activity.hideButton.setVisibility(View.GONE);
        this.downloadImage.activity.isDownloading = Boolean.FALSE;
        this.downloadImage.activity.categoryCancelButton.setVisibility(View.VISIBLE);
    }
}
