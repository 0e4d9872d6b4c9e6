/*
 * Toggles the sticker panel of SeasonAndProfilePic. It first takes the text view and the current
 * sticker view out of edit mode, then calls the activity helpers that reset the text tools, the
 * sub-button colours and the scroll view, and hides the static frames grid, so only the sticker
 * panel can be open afterwards. It then shows or hides stickerGridLayout and sets the button
 * highlight to match.
 */
package com.dalladex.smarty;

import android.view.View;

class SeasonAndProfilePic$7 implements View.OnClickListener {
    public final SeasonAndProfilePic activity;

    public SeasonAndProfilePic$7(SeasonAndProfilePic activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Either view may be null, so each is reset only when present.
        if (this.activity.textView != null) {
            this.activity.textView.setControlItemsHidden(true);
        }

        if (this.activity.mCurrentView != null) {
            this.activity.mCurrentView.setInEdit(false);
        }

        this.activity.setInVisibilityTextViewRelated();
        this.activity.ColorChangeSubButtons();
        this.activity.ScrollViewInvisible();
        SeasonAndProfilePic.gridView.setVisibility(View.INVISIBLE);
        // A second tap closes the panel and clears the button highlight.
        if (this.activity.stickerGridLayout.getVisibility() == View.VISIBLE) {
            this.activity.ResetColour(view, false);
            this.activity.stickerGridLayout.setVisibility(View.INVISIBLE);
        } else {
            this.activity.ResetColour(view, true);
            // The shared static adapter is attached on every opening, before the panel becomes
            // visible.
            SeasonAndProfilePic.gridView_sticker.setAdapter(SeasonAndProfilePic.imageAdapterSticker);
            this.activity.stickerGridLayout.setVisibility(View.VISIBLE);
        }

    }
}
