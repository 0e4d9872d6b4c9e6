package com.dalladex.smarty;

import android.view.View;

class Frames$DownloadImage$1 implements Runnable {
    public final Frames.DownloadImage downloadImage;

    public Frames$DownloadImage$1(Frames.DownloadImage downloadImage) {
        this.downloadImage = downloadImage;
    }

    /**
     * Runs when a download ends: hides the progress bar and hide-buttons image, clears
     * isDownloading and shows the cancel button.
     */
    public void run() {
        Frames.DownloadImage downloadImage = this.downloadImage;
        downloadImage.frames.progressBar.setVisibility(View.GONE);
        downloadImage.frames.hideButtonsImage.setVisibility(View.GONE);
        downloadImage.frames.isDownloading = false;
        downloadImage.frames.categoryDialogCancel.setVisibility(View.VISIBLE);
    }
}
