/*
 * Failure runnable for a DowloadServerImage task. It always performs the same reset as the failure
 * branch in TemplatesActivity$DowloadServerImage$1, so it takes no result flag. It deletes the
 * image's records, shows the retry message and cancel button, clears isDownloading and installs a
 * fresh grid adapter.
 */
package com.dalladex.smarty;

import android.view.View;

class TemplatesActivity$DowloadServerImage$2 implements Runnable {

    public final TemplatesActivity.DowloadServerImage downloadTask;

    /**
     * Only element 0 is used; it is appended to imageNamePrefix and categoryName to form the two
     * record keys.
     */
    public final Integer resImgId[];

    public TemplatesActivity$DowloadServerImage$2(TemplatesActivity.DowloadServerImage downloadtask, Integer resImgId[]) {
        downloadTask = downloadtask;
        this.resImgId = resImgId;

    }


    public void run()

    {
        // Both records must go, or the grid could still treat the failed image as stored.
        downloadTask.templatesActivity.database.deleteRecordData(downloadTask.templatesActivity.imageNamePrefix + resImgId[0]);
        downloadTask.templatesActivity.database.deleteRecordData(downloadTask.templatesActivity.categoryName + resImgId[0]);
        downloadTask.templatesActivity.imageDownloaded = false;
        downloadTask.templatesActivity.downloadStatusText.setText("Image download failed, please try again");
        downloadTask.templatesActivity.downloadProgressBar.setVisibility(View.INVISIBLE);
        downloadTask.templatesActivity.downloadDoneButton.setVisibility(View.INVISIBLE);
        downloadTask.templatesActivity.downloadCancelButton.setVisibility(View.VISIBLE);
        // Cleared here so the activity no longer reports a download in progress.
        downloadTask.templatesActivity.isDownloading = false;
        downloadTask.templatesActivity.downloadSymbolImage.setVisibility(View.VISIBLE);
        downloadTask.templatesActivity.downloadStatusText.setTextColor(downloadTask.templatesActivity.getResources().getColor(R.color.smarty_color_code));
        // A new adapter instance is set on the grid rather than reusing the old one, so every cell
        // is rebuilt.
        downloadTask.templatesActivity.imageAdapter = downloadTask.templatesActivity.new ImageAdapter(downloadTask.templatesActivity);
        downloadTask.templatesActivity.imageAdapter.notifyDataSetChanged();
        downloadTask.templatesActivity.templatesGridView.setAdapter(downloadTask.templatesActivity.imageAdapter);
    }
}
