/*
 * Sends the current photo to the Eraser screen. After showing a progress dialog and highlighting
 * the button, it posts work to run 500 ms later. That work writes originalBitmap to temporary
 * storage and autoCutBitmap through saveEraserCutBitmap. Unless the app went to the background, it
 * then starts Eraser for a result, passing both paths, "Suits" as isComingFrom, and the request
 * code from getEraseRequestCode.
 */
package com.dalladex.smarty;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

class Suits$19 implements View.OnClickListener {
    public final Suits suits;

    public Suits$19(Suits suits) {
        this.suits = suits;
    }

    @Override
    public void onClick(View view) {
        suits.progressDialog = ProgressDialog.show(suits, "Please Wait",
                "Image is processing");
        suits.ResetColour(view, true);
        suits.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both files are written before the background check, so they are saved even when
                // Eraser is not started.
                String imageUri = Suits.saveBitmapToTempStorage(suits, suits.originalBitmap);
                // Without an auto-cut bitmap, a mutable copy of originalBitmap is saved, so
                // "image_Uri_AutoCut" is always filled.
                if (suits.autoCutBitmap == null) {
                    suits.autoCutBitmap = suits.originalBitmap.copy(suits.originalBitmap.getConfig(), true);
                }

                String autoCutUri = Suits.saveEraserCutBitmap(suits, suits.autoCutBitmap);
                // In the background case only the highlight and dialog are cleared, and
                // downloadedBitmaps keeps its contents.
                if (suits.isApplicationSentToBackground(suits.getApplicationContext())) {
                    suits.ResetColour(view, false);
                    suits.progressDialog.dismiss();
                } else {
                    Intent intent = new Intent(suits, Eraser.class);
                    intent.putExtra("image_Uri", imageUri);
                    intent.putExtra("image_Uri_AutoCut", autoCutUri);
                    intent.putExtra("isComingFrom", "Suits");
                    suits.startActivityForResult(intent, Suits.getEraseRequestCode(suits));
                    suits.ResetColour(view, false);
                    suits.progressDialog.dismiss();
                    // downloadedBitmaps is cleared only after Eraser has been launched.
                    suits.downloadedBitmaps.clear();
                }

            }
        }, 500L);
    }
}
