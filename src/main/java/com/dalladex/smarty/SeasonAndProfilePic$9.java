/*
 * Handles the flip button. When neither the frames grid nor the sticker grid is open, it toggles
 * zoomImageView between workingBitmap and a flipped copy made by SeasonAndProfilePic.flip, and
 * swaps the button icon to match. If either grid is open, the tap only closes both grids and
 * clears the highlight on the parent of the season frames button.
 */
package com.dalladex.smarty;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class SeasonAndProfilePic$9 implements View.OnClickListener {
    public final SeasonAndProfilePic activity;

    public SeasonAndProfilePic$9(SeasonAndProfilePic activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (SeasonAndProfilePic.gridView.getVisibility() != View.VISIBLE && this.activity.stickerGridLayout.getVisibility() != View.VISIBLE) {
            // With no drawable, or a BitmapDrawable holding no bitmap, there is nothing to flip
            // and the tap is ignored; the next check requires the drawable to be a BitmapDrawable
            // for its cast.
            if (this.activity.zoomImageView.getDrawable() == null) {
                return;
            }

            if (((BitmapDrawable)this.activity.zoomImageView.getDrawable()).getBitmap() == null) {
                return;
            }

            // enabled true means the unflipped workingBitmap is shown; the flipped copy is always
            // made from workingBitmap, not from the displayed image.
            if (this.activity.enabled.booleanValue()) {
                this.activity.enabled = false;
                this.activity.zoomImageView.setImageBitmap(SeasonAndProfilePic.flip(this.activity.workingBitmap, 2));
                this.activity.flipButton.setImageResource(R.drawable.flip_2);
            } else {
                this.activity.enabled = true;
                this.activity.zoomImageView.setImageBitmap(this.activity.workingBitmap);
                this.activity.flipButton.setImageResource(R.drawable.flip);
            }
        } else {
            SeasonAndProfilePic.gridView.setVisibility(View.INVISIBLE);
            this.activity.stickerGridLayout.setVisibility(View.INVISIBLE);
            // The highlight is cleared on the parent of seasonFramesButton, not on the tapped
            // view.
            this.activity.ResetColour((View)this.activity.seasonFramesButton.getParent(), false);
        }

    }
}
