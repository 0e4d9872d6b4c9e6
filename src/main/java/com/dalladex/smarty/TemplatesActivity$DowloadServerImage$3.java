/*
 * Failure runnable for a DowloadServerImage task. It matches the reset in
 * TemplatesActivity$DowloadServerImage$2 and also makes the cancel button clickable again. It
 * deletes the image's two records, shows the retry message and symbol, clears isDownloading and
 * sets a fresh ImageAdapter on the grid.
 */
package com.dalladex.smarty;

import android.view.View;

class TemplatesActivity$DowloadServerImage$3 implements Runnable {

    public final TemplatesActivity.DowloadServerImage downloadTask;

    /**
     * Only element 0 is read; it is appended to imageNamePrefix and categoryName to form the
     * record keys.
     */
    public final Integer resImgId[];


    public TemplatesActivity$DowloadServerImage$3(TemplatesActivity.DowloadServerImage downloadtask, Integer resImgId[]) {
        downloadTask = downloadtask;
        this.resImgId = resImgId;

    }


    public void run()

    {
        // Both records keyed by this id are removed, undoing what was stored for the failed image.
        downloadTask.templatesActivity.database.deleteRecordData(downloadTask.templatesActivity.imageNamePrefix + resImgId[0]);
        downloadTask.templatesActivity.database.deleteRecordData(downloadTask.templatesActivity.categoryName + resImgId[0]);
        downloadTask.templatesActivity.imageDownloaded = false;
        downloadTask.templatesActivity.downloadStatusText.setText("Image download failed, please try again");
        downloadTask.templatesActivity.downloadProgressBar.setVisibility(View.INVISIBLE);
        downloadTask.templatesActivity.downloadDoneButton.setVisibility(View.INVISIBLE);
        downloadTask.templatesActivity.downloadCancelButton.setVisibility(View.VISIBLE);
        // The only reset step that differs from the other failure runnable: the cancel button is
        // made clickable as well as visible.
        downloadTask.templatesActivity.downloadCancelButton.setClickable(true);
        downloadTask.templatesActivity.isDownloading = false;
        downloadTask.templatesActivity.downloadSymbolImage.setVisibility(View.VISIBLE);
        downloadTask.templatesActivity.downloadStatusText.setTextColor(downloadTask.templatesActivity.getResources().getColor(R.color.smarty_color_code));
        // A new adapter replaces the old one on the grid, so the cells are rebuilt after the
        // records are deleted.
        downloadTask.templatesActivity.imageAdapter = downloadTask.templatesActivity.new ImageAdapter(downloadTask.templatesActivity);
        downloadTask.templatesActivity.imageAdapter.notifyDataSetChanged();
        downloadTask.templatesActivity.templatesGridView.setAdapter(downloadTask.templatesActivity.imageAdapter);
    }
}
