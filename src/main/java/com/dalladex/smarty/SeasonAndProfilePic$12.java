/*
 * Item-click handler for the sticker grid. It loads the image stored under "season_sticker_" plus
 * the clicked position, decodes it, and adds it as a sticker, then resets the season_stickers
 * button and hides the sticker grid.
 */
package com.dalladex.smarty;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

class SeasonAndProfilePic$12 implements

        AdapterView.OnItemClickListener {
    public final SeasonAndProfilePic activity;

    public SeasonAndProfilePic$12(SeasonAndProfilePic seasonAndProfilePic) {
        this.activity = seasonAndProfilePic;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        System.out.println("###### position " + i);
        Bitmap bmp = SeasonAndProfilePic.decodeBitmap(SeasonAndProfilePic.dataBaseCreation.RetrieveStickerImagesFromDB("season_sticker_" + i));
        // Bounds are a square half the screen width on each side, e.g. screenWidth 1080 gives 540
        // by 540.
        activity.addStickerImage(activity.resizeImageToNewSize(bmp, activity.screenWidth / 2, activity.screenWidth / 2));
        activity.ResetColour(activity.findViewById(R.id.season_stickers), false);
        activity.stickerGridLayout.setVisibility(View.INVISIBLE);
    }
}
