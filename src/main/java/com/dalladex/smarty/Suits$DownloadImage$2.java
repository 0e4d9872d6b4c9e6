/*
 * Reloads the frames grid only when the stored preference for categoryName now equals the name,
 * which marks the category as available. It empties imageList, detaches the grid adapter and sets
 * a light grey background, hides the download option and button, and starts a new
 * ImagesConvertArrayToBitmap task for the category.
 */
package com.dalladex.smarty;

import android.graphics.Color;
import android.view.View;

class Suits$DownloadImage$2 implements Runnable {
    public final Suits.DownloadImage downloadImage;

    public Suits$DownloadImage$2(Suits.DownloadImage downloadImage) {
        this.downloadImage = downloadImage;
    }

    @Override
    public void run() {
        if (this.downloadImage.suits.categoryName.equals(this.downloadImage.suits.GetSharepreference(this.downloadImage.suits.categoryName))) {
            // imageList may be null here, so it is cleared only when present.
            if (this.downloadImage.suits.imageList != null) {
                this.downloadImage.suits.imageList.clear();
            }

            this.downloadImage.suits.framesGridView.setAdapter(null);
            this.downloadImage.suits.framesGridView.setBackgroundColor(Color.parseColor("#EEEEEE"));
            this.downloadImage.suits.downloadOptionLayout.setVisibility(View.GONE);
            this.downloadImage.suits.imagesConvertTask = downloadImage.suits. new ImagesConvertArrayToBitmap();
            this.downloadImage.suits.imagesConvertTask.execute(new String[]{this.downloadImage.suits.categoryName});
            this.downloadImage.suits.downloadButtonLayout.setVisibility(View.GONE);
        }
    }
}
