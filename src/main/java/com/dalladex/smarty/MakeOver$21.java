/*
 * Handler that finishes the editor with a result. After a progress dialog and a 500 ms delay, it
 * captures the screen, saves it with saveBitmap and returns the saved path to the calling
 * activity. If the app has gone to the background by then, it only clears the highlight and
 * dismisses the dialog, and the activity stays open.
 */
package com.dalladex.smarty;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class MakeOver$21 implements View.OnClickListener {

    public final MakeOver activity;

    public MakeOver$21(MakeOver makeover) {
        this.activity = makeover;
    }

    @Override
    public void onClick(View view) {
        MakeOver activity = this.activity;
        activity.progressDialog = ProgressDialog.show(activity, "Please Wait", "Image is processing");
        activity.ResetColour(view, true);
        activity.handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                MakeOver owner = MakeOver$21.this.activity;
                // This check runs when the delayed task fires, not at click time, so leaving the
                // app within those 500 ms skips the save.
                if (owner.isApplicationSentToBackground(owner.getApplicationContext())) {
                    owner.ResetColour(view, false);
                    owner.progressDialog.dismiss();
                    return;
                } else {
                    // saveBitmap returns null when the picture could not be written.
                    String s = MakeOver.saveBitmap(owner, owner.getScreenShot());
                    if (s == null) {
                        owner.ResetColour(view, false);
                        owner.progressDialog.dismiss();
                        Toast.makeText(owner, "Could not save the image", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("erase_image", s.toString());
                    // The caller reads the saved path from the erase_image extra.
                    owner.setResult(Activity.RESULT_OK, intent);
                    owner.ResetColour(view, false);
                    owner.progressDialog.dismiss();
                    // setResult comes before finish, so the caller receives RESULT_OK together
                    // with the path.
                    owner.finish();
                    return;
                }
            }
        }, 500L);
    }
}
