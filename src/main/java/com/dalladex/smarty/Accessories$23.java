/*
 * Save button. It shows a progress dialog and, 500 ms later on host.handler, saves a screenshot.
 * The saved file name goes back to the calling activity under the "erase_image" extra with
 * RESULT_OK before the activity finishes.
 */
package com.dalladex.smarty;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class Accessories$23
        implements View.OnClickListener {
    public Accessories$23(final Accessories a) {
        host = a;
    }

    public final Accessories host;

    @Override
    public void onClick(final View view) {
        host.progressDialog = ProgressDialog.show(host, "Please Wait", "Image is processing");

        host.ResetColour(view, true);
        host.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check runs when the delayed task fires, not at click time, so a user who
                // left during the delay gets no result.
                if (host.isApplicationSentToBackground(host)) {
                    // app is in the background: drop the result
                    host.ResetColour(view, false);
                    host.progressDialog.dismiss();
                } else {
                    String file_name = Accessories.saveBitmapToStorage(host, host.getScreenShot());
                    // A null name means saving failed; the dialog is closed and the screen stays
                    // open so the user can retry.
                    if (file_name == null) {
                        host.progressDialog.dismiss();
                        Toast.makeText(host, "Could not save the image", Toast.LENGTH_SHORT).show();
                        host.ResetColour(view, false);
                        return;
                    }
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("erase_image", file_name);
                    host.setResult(Activity.RESULT_OK, returnIntent);
                    host.ResetColour(view, false);
                    host.progressDialog.dismiss();
                    // The result set above reaches the caller only through this finish.
                    host.finish();
                }
            }
        }, 500);
    }
}
