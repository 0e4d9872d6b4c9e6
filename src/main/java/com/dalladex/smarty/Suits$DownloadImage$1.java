/*
 * Switches the download screen to its finished state: the download and progress layouts are
 * removed with GONE, isDownloading becomes false, and downloadDoneLayout is shown.
 */
package com.dalladex.smarty;

import android.view.View;

class Suits$DownloadImage$1 implements Runnable {
    public final Suits.DownloadImage downloadImage;

    public Suits$DownloadImage$1(Suits.DownloadImage downloadImage) {
        this.downloadImage = downloadImage;
    }

    @Override
    public void run() {
        this.downloadImage.suits.downloadLayout.setVisibility(View.GONE);
        this.downloadImage.suits.downloadProgressLayout.setVisibility(View.GONE);
        this.downloadImage.suits.isDownloading = false;
        this.downloadImage.suits.downloadDoneLayout.setVisibility(View.VISIBLE);
    }
}
