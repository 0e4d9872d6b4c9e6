/*
 * Runnable that runs only when GetSharepreference returns the current category's name; if that
 * check fails, nothing changes. It empties the thumbnail list and the grid, hides the download
 * button and prompt, and starts an ImagesConvertArrayToBitmap task for that category.
 */
package com.dalladex.smarty;

import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;

class MakeOver$DownloadImage$2
    implements Runnable
{

    public final MakeOver.DownloadImage downloadImage;

    public MakeOver$DownloadImage$2(MakeOver.DownloadImage downloadImage)
    {
        this.downloadImage = downloadImage;
    }

    @Override
    public void run()
    {
        MakeOver makeover = downloadImage.this$0;
        if (makeover.categoryName.equals(makeover.GetSharepreference(makeover.categoryName)))
        {
            ArrayList thumbnails = downloadImage.this$0.thumbnailBitmaps;
            // The null check guards only the thumbnail list; the grid and layouts below are used
            // without one.
            if (thumbnails != null)
            {
                thumbnails.clear();
            }
            downloadImage.this$0.categoryGridView.setAdapter(null);
            downloadImage.this$0.categoryGridView.setBackgroundColor(Color.parseColor("#EEEEEE"));
            downloadImage.this$0.downloadButtonLayout.setVisibility(View.GONE);
            // A fresh task is built each time because an AsyncTask instance can be executed only
            // once. The category name is its single argument.
            downloadImage.this$0.imagesConvertTask = downloadImage.this$0.new ImagesConvertArrayToBitmap();
            String as[] = new String[1];
            MakeOver makeover1 = downloadImage.this$0;
            AsyncTask asynctask = makeover1.imagesConvertTask;
            as[0] = makeover1.categoryName;
            asynctask.execute(as);
            downloadImage.this$0.downloadPromptLayout.setVisibility(View.GONE);
        }
    }
}
