/*
 * Click handler that mirrors the zoomed image. autoDownloadEnabled records which side is showing:
 * each click swaps zoomImageView between Frames.flip(imageCopy, 2) and imageCopy itself, and
 * switches the flip button's icon to match.
 */
package com.dalladex.smarty;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class Frames$16 implements View.OnClickListener {

    public final Frames frames;

    public Frames$16(Frames frames) {
        this.frames = frames;
    }

    @Override
    public void onClick(View view) {
        Frames frames = this.frames;
        // Nothing happens when there is no drawable or its bitmap is null; the cast on the next
        // check assumes a BitmapDrawable.
        if (frames.zoomImageView.getDrawable() == null) {
            return;
        }
        if (((BitmapDrawable) frames.zoomImageView.getDrawable()).getBitmap() == null) {
            return;
        }
        if (frames.autoDownloadEnabled) {
            frames.autoDownloadEnabled = false;
            frames.zoomImageView.setImageBitmap(Frames.flip(frames.imageCopy, 2));
            frames.flipButton.setImageResource(R.drawable.flip_2);
            return;
        }
        frames.autoDownloadEnabled = true;
        frames.zoomImageView.setImageBitmap(frames.imageCopy);
        frames.flipButton.setImageResource(R.drawable.flip);
    }
}
