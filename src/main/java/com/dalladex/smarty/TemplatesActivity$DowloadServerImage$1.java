/*
 * Runnable that reports the end of a DowloadServerImage task on the activity's download panel. On
 * success, it marks the image as downloaded and swaps the progress bar and done button for the
 * cancel button. On failure, it deletes the two database records for the image, shows a retry
 * message and symbol, and rebuilds the grid adapter. Both paths clear isDownloading.
 */
package com.dalladex.smarty;

import android.view.View;

class TemplatesActivity$DowloadServerImage$1 implements Runnable {

    public final TemplatesActivity.DowloadServerImage downloadTask;

    /**
     * Outcome of the download, supplied by the task; it selects which branch run takes.
     */
    public final boolean result;

    /**
     * Only element 0 is read. It is appended to imageNamePrefix and to categoryName to form the
     * two record keys, so a prefix "img" and id 7 give the key "img7".
     */
    public final Integer resImgId[];


    public TemplatesActivity$DowloadServerImage$1(TemplatesActivity.DowloadServerImage downloadtask, boolean result, Integer resImgId[]) {
        downloadTask = downloadtask;
        this.result = result;
        this.resImgId = resImgId;
    }

    public void run()

    {
        if (result) {
            downloadTask.templatesActivity.downloadStatusText.setText("Image download completed");
            downloadTask.templatesActivity.downloadStatusText.setTextColor(downloadTask.templatesActivity.getResources().getColor(R.color.smarty_color_code));
            downloadTask.templatesActivity.downloadProgressBar.setVisibility(View.GONE);
            downloadTask.templatesActivity.downloadDoneButton.setVisibility(View.GONE);
            downloadTask.templatesActivity.downloadCancelButton.setVisibility(View.VISIBLE);
            // Cleared on both paths, so the activity no longer reports a download in progress.
            downloadTask.templatesActivity.isDownloading = false;
            downloadTask.templatesActivity.imageDownloaded = true;
            downloadTask.templatesActivity.downloadSymbolImage.setVisibility(View.GONE);
        } else {

            // Removing both records keyed by this id undoes what was stored for the failed image.
            downloadTask.templatesActivity.database.deleteRecordData(downloadTask.templatesActivity.imageNamePrefix + resImgId[0]);
            downloadTask.templatesActivity.database.deleteRecordData(downloadTask.templatesActivity.categoryName + resImgId[0]);
            downloadTask.templatesActivity.imageDownloaded = false;
            downloadTask.templatesActivity.downloadStatusText.setText("Image download failed, please try again");
            downloadTask.templatesActivity.downloadProgressBar.setVisibility(View.INVISIBLE);
            downloadTask.templatesActivity.downloadDoneButton.setVisibility(View.INVISIBLE);
            downloadTask.templatesActivity.downloadCancelButton.setVisibility(View.VISIBLE);
            downloadTask.templatesActivity.isDownloading = false;
            downloadTask.templatesActivity.downloadSymbolImage.setVisibility(View.VISIBLE);
            downloadTask.templatesActivity.downloadStatusText.setTextColor(downloadTask.templatesActivity.getResources().getColor(R.color.smarty_color_code));
            // A new ImageAdapter replaces the old one and is set on the grid, so the grid is
            // rebuilt after the records are removed.
            downloadTask.templatesActivity.imageAdapter = downloadTask.templatesActivity.new ImageAdapter(downloadTask.templatesActivity);
            downloadTask.templatesActivity.imageAdapter.notifyDataSetChanged();
            downloadTask.templatesActivity.templatesGridView.setAdapter(downloadTask.templatesActivity.imageAdapter);
        }
    }
}
