/*
 * Saves the composed picture and returns its path to the calling activity. A tap shows a progress
 * dialog and highlights the button, then posts the work on suits.handler to run 500 ms later. If
 * the app has gone to the background by then, the posted work only clears the highlight and closes
 * the dialog. Otherwise it saves getScreenShot() through saveBitmapToStorage and, on success, sets
 * the result and finishes Suits.
 */
package com.dalladex.smarty;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class Suits$18 implements View.OnClickListener {
    public final Suits suits;

    public Suits$18(Suits suits) {
        this.suits = suits;
    }

    @Override
    public void onClick(View clickedView) {
        this.suits.progressDialog = ProgressDialog.show(this.suits, "Please Wait", "Image is processing");
        this.suits.ResetColour(clickedView, true);
        // The save runs in this posted task, after the progress dialog has already been shown.
        this.suits.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (suits.isApplicationSentToBackground(suits.getApplicationContext())) {
                    suits.ResetColour(clickedView, false);
                    suits.progressDialog.dismiss();
                } else {
                    String imagePath = Suits.saveBitmapToStorage(suits, suits.getScreenShot());
                    // A null path means the save failed; the highlight and dialog are cleared
                    // before the toast so the screen is not left blocked.
                    if (imagePath == null) {
                        suits.ResetColour(clickedView, false);
                        suits.progressDialog.dismiss();
                        Toast.makeText(suits, "Could not save the image", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    System.out.println("########### image suit " + imagePath);
                    Intent intent = new Intent();
                    // The saved path goes back under "erase_image" with RESULT_OK before
                    // finishing.
                    intent.putExtra("erase_image", imagePath.toString());
                    suits.setResult(Activity.RESULT_OK, intent);
                    suits.ResetColour(clickedView, false);
                    suits.progressDialog.dismiss();
                    Suits$18.this.suits.finish();
                }

            }
        }, 500L);
    }
}
