/*
 * Toggles the static frames grid that lists server images. It hides the other panels and the
 * sticker grid first. While MainActivity reports images still being read or downloaded, it only
 * shows a toast and leaves the grid as it is; otherwise it flips gridView between INVISIBLE and
 * VISIBLE and updates the button highlight to match.
 */
package com.dalladex.smarty;

import android.view.View;
import android.widget.Toast;

class SeasonAndProfilePic$8 implements View.OnClickListener {
    public final SeasonAndProfilePic activity;

    public SeasonAndProfilePic$8(SeasonAndProfilePic activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.setInVisibilityTextViewRelated();
        this.activity.ColorChangeSubButtons();
        this.activity.ScrollViewInvisible();
        this.activity.stickerGridLayout.setVisibility(View.INVISIBLE);
        // This flag is a static field of MainActivity, so its value is shared across screens.
        if (MainActivity.isReadingAndDownloadingImages) {
            Toast.makeText(this.activity, "Please wait images are downloading", Toast.LENGTH_SHORT).show();
        } else if (SeasonAndProfilePic.gridView.getVisibility() == View.INVISIBLE) {
            SeasonAndProfilePic.gridView.setVisibility(View.VISIBLE);
            // The adapter is attached only on the opening branch, right after the grid becomes
            // visible.
            SeasonAndProfilePic.gridView.setAdapter(SeasonAndProfilePic.server_images_adapter);
            this.activity.ResetColour(view, true);
        } else {
            SeasonAndProfilePic.gridView.setVisibility(View.INVISIBLE);
            this.activity.ResetColour(view, false);
        }

    }
}
