package com.dalladex.smarty;

class Frames$DownloadImage$1 implements Runnable {
    public final Frames.DownloadImage downloadImage;

    public Frames$DownloadImage$1(Frames.DownloadImage downloadImage) {
        this.downloadImage = downloadImage;
    }

    /**
     * Runs when a download ends: hides the progress bar and hide-buttons image (8 is GONE), clears
     * isDownloading and shows the cancel button (0 is VISIBLE).
     */
    public void run() {
        Frames.DownloadImage downloadImage = this.downloadImage;
        downloadImage.frames.progressBar.setVisibility(8);
        downloadImage.frames.hideButtonsImage.setVisibility(8);
        downloadImage.frames.isDownloading = false;
        downloadImage.frames.categoryDialogCancel.setVisibility(0);
    }
}
