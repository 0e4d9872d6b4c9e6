/*
 * Click handler that either saves the edited picture and returns it to the caller, or, when the
 * frame grid or the sticker grid is showing, only closes both grids. Saving runs 500 ms later on
 * activity.handler while a progress dialog is shown. It takes a screenshot and writes it with
 * saveBitmap. The returned String goes back in the "erase_image" extra with RESULT_OK, and then
 * the activity finishes.
 */
package com.dalladex.smarty;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

class SeasonAndProfilePic$10 implements View.OnClickListener {
    public final SeasonAndProfilePic activity;

    public SeasonAndProfilePic$10(SeasonAndProfilePic seasonAndProfilePic) {
        this.activity = seasonAndProfilePic;
    }

    public void onClick(final View view) {
        // Both branches first turn off the current sticker's edit state and hide the current
        // text's control items.
        if (activity.mCurrentView != null) {
            activity.mCurrentView.setInEdit(false);
        }

        if (activity.textView != null) {
            activity.textView.setControlItemsHidden(true);
        }
        // Saving happens only when neither grid is VISIBLE; a grid that is INVISIBLE or GONE
        // counts as closed.
        if (SeasonAndProfilePic.gridView.getVisibility() != View.VISIBLE && activity.StickerGridLayout.getVisibility() != View.VISIBLE) {
            activity.ResetColour(view, true);
            activity.dialog = ProgressDialog.show(activity, "Please Wait", "Image is processing");
            activity.handler.postDelayed(new Runnable() {
                public void run() {
                    // If the app went to the background during the 500 ms delay, the dialog is
                    // dismissed and nothing is saved.
                    if (activity.isApplicationSentToBackground(activity.getApplicationContext())) {
                        activity.dialog.dismiss();
                    } else {
                        // The backdrop is made fully transparent (alpha 00) before the screenshot.
                        // It is set back to the tinted colour only on the failure path, because on
                        // success the activity finishes.
                        activity.zoom_ImageView.setBackgroundColor(Color.parseColor("#00ffffff"));
                        String share_image = SeasonAndProfilePic.saveBitmap(activity, activity.getScreenShot());
                        // A null from saveBitmap means the save failed. The handler shows a toast
                        // and returns early, so the activity stays open and no result is set.
                        if (share_image == null) {
                            activity.zoom_ImageView.setBackgroundColor(Color.parseColor("#90444444"));
                            activity.dialog.dismiss();
                            Toast.makeText(activity, "Could not save the image", Toast.LENGTH_SHORT).show();
                            activity.ResetColour(view, false);
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("erase_image", share_image.toString());
                        activity.setResult(Activity.RESULT_OK, intent);

                        activity.dialog.dismiss();
                        activity.finish();
                    }
                    activity.ResetColour(view, false);
                }
            }, 500);

        } else {
            // Second tap while a grid is open: both grids are hidden and seasonprofileButton's
            // colour is reset.
            SeasonAndProfilePic.gridView.setVisibility(View.INVISIBLE);
            activity.StickerGridLayout.setVisibility(View.INVISIBLE);
            activity.ResetColour(activity.seasonprofileButton, false);
        }
    }
}
