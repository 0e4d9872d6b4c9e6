/*
 * Returns the download UI to idle.
 */
package com.dalladex.smarty;

import android.view.View;

class Accessories$DownloadImage$1
        implements Runnable {
    public Accessories$DownloadImage$1(final Accessories.DownloadImage downloader) {
        this.downloader = downloader;
    }

    public final Accessories.DownloadImage downloader;

    @Override
    public void run() {
        downloader.outer.downloadProgressBar.setVisibility(View.GONE);
        downloader.outer.hideButton.setVisibility(View.GONE);
        // Clearing isDownloading marks the download as finished.
        downloader.outer.isDownloading = false;
        // The cancel button is shown again so the category dialog can be closed.
        downloader.outer.categoryDialogCancelButton.setVisibility(View.VISIBLE);
    }
}
