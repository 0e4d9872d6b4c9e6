/*
 * Runnable that, once GetSharepreference for catName equals catName, rebuilds the frame grid. It
 * clears cached bitmaps and the grid adapter, sets the grid background, hides the built-in images
 * panel, starts a new ImagesConvertArrayToBitmap task with catName as its only argument, and hides
 * the download-now button.
 */
package com.dalladex.smarty;

import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;

class Frames$DownloadImage$2 implements Runnable {
    public final Frames.DownloadImage downloadImage;

    public Frames$DownloadImage$2(Frames.DownloadImage downloadImage) {
        this.downloadImage = downloadImage;
    }

    public void run() {
        Frames.DownloadImage downloadImage = this.downloadImage;
        Frames frames = downloadImage.frames;
        if (frames.catName.equals(frames.GetSharepreference(frames.catName))) {
            ArrayList arrayList = downloadImage.frames.localBitmaps;
            // localBitmaps is cleared only when it exists; emptying it and removing the adapter
            // keeps the grid from showing old frames while the new ones load.
            if (arrayList != null) {
                arrayList.clear();
            }
            downloadImage.frames.gridView.setAdapter(null);
            View target;
            String colorHex;
            // "borderframe" gets a fully transparent background (alpha 00), while every other
            // category gets light grey #EEEEEE.
            if (downloadImage.frames.catName.equals("borderframe")) {
                target = downloadImage.frames.gridView;
                colorHex = "#00ffffff";
            } else {
                target = downloadImage.frames.gridView;
                colorHex = "#EEEEEE";
            }
            target.setBackgroundColor(Color.parseColor(colorHex));
            downloadImage.frames.inbuiltImagesLayout.setVisibility(View.GONE);
            // A new task is built on each run because an AsyncTask instance can execute only once;
            // convertTask keeps the reference to the running one.
            downloadImage.frames.convertTask = downloadImage.frames.new ImagesConvertArrayToBitmap();
            String[] ss = new String[1];
            AsyncTask asyncTask = downloadImage.frames.convertTask;
            ss[0] = downloadImage.frames.catName;
            asyncTask.execute(ss);
            downloadImage.frames.categoryDownloadNow.setVisibility(View.GONE);
        }
    }
}
