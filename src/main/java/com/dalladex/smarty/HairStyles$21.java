/*
 * Save handler: it shows a progress dialog, then after a 500 ms delay either gives up when the app
 * has gone to the background, or saves a screenshot through saveBitmap and hands the path back to
 * the calling activity before finishing.
 */
package com.dalladex.smarty;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class HairStyles$21 implements View.OnClickListener {
    public final HairStyles activity;

    public HairStyles$21(HairStyles activity) {
        this.activity = activity;
    }

    public void onClick(final View view) {
        this.activity.progressDialog = ProgressDialog.show(this.activity, "Please Wait", "Image is processing");
        this.activity.ResetColour(view, true);
        this.activity.handler.postDelayed(new Runnable() {
            public void run() {
                // When the activity is no longer in front, nothing is saved, and the button state
                // and dialog are reset.
                if (HairStyles$21.this.activity.isApplicationSentToBackground(HairStyles$21.this.activity)) {
                    HairStyles$21.this.activity.ResetColour(view, false);
                    HairStyles$21.this.activity.progressDialog.dismiss();
                } else {
                    String imagePath = HairStyles.saveBitmap(HairStyles$21.this.activity, HairStyles$21.this.activity.getScreenShot());
                    // A null path means the save failed; the dialog is closed and the activity
                    // stays open.
                    if (imagePath == null) {
                        HairStyles$21.this.activity.progressDialog.dismiss();
                        Toast.makeText(HairStyles$21.this.activity, "Could not save the image", Toast.LENGTH_SHORT).show();
                        HairStyles$21.this.activity.ResetColour(view, false);
                        return;
                    }
                    Intent intent = new Intent();
                    // The saved path goes back to the caller under erase_image with RESULT_OK.
                    intent.putExtra("erase_image", imagePath.toString());
                    HairStyles$21.this.activity.setResult(Activity.RESULT_OK, intent);
                    HairStyles$21.this.activity.ResetColour(view, false);
                    HairStyles$21.this.activity.progressDialog.dismiss();
                    // finish runs only after setResult, so the caller receives RESULT_OK together
                    // with the path.
                    HairStyles$21.this.activity.finish();
                }

            }
        }, 500L);
    }
}
