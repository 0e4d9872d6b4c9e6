/*
 * Runnable that ends the download state on the activity. It hides the downloading layout and
 * progress view, sets isDownloading to false and shows the downloaded layout.
 */
package com.dalladex.smarty;

import android.view.View;

class MakeOver$DownloadImage$1
    implements Runnable
{

    public final MakeOver.DownloadImage downloadImage;

    public MakeOver$DownloadImage$1(MakeOver.DownloadImage downloadImage)
    {
        this.downloadImage = downloadImage;
    }

    @Override
    public void run()
    {
        downloadImage.this$0.downloadingLayout.setVisibility(View.GONE);
        downloadImage.this$0.downloadProgressView.setVisibility(View.GONE);
        MakeOver makeover = downloadImage.this$0;
        makeover.isDownloading = Boolean.valueOf(false);
        makeover.downloadedLayout.setVisibility(View.VISIBLE);
    }
}
