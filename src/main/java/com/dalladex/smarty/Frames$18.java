/*
 * Click handler that saves the composed picture and returns it to the caller. It shows a progress
 * dialog and highlights the view, then waits 500 ms on uiHandler. After that it passes
 * getScreenShot() to saveBitmapToInternal and finishes with RESULT_OK, putting the returned string
 * under the "erase_image" extra.
 */
package com.dalladex.smarty;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class Frames$18 implements View.OnClickListener {

    public final Frames frames;

    public Frames$18(Frames frames) {
        this.frames = frames;
    }

    public void onClick(View view) {
        Frames frames = this.frames;
        frames.progressDialog = ProgressDialog.show(frames, "Please Wait", "Image is processing");
        frames.ResetColour(view, true);
        frames.uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Frames$18 o = Frames$18.this;
                // If the app has gone to the background in the meantime, the save is dropped and
                // the activity stays open.
                if (o.frames.isApplicationSentToBackground(o.frames.getApplicationContext())) {
                    o.frames.ResetColour(view, false);
                    // Every exit path dismisses the dialog and clears the highlight, so neither is
                    // left on screen.
                    o.frames.progressDialog.dismiss();
                    return;
                }
                String s = Frames.saveBitmapToInternal(o.frames, o.frames.getScreenShot());
                // A null result means the save did not produce a string; the user sees a toast and
                // the activity stays open with no result set.
                if (s == null) {
                    o.frames.ResetColour(view, false);
                    o.frames.progressDialog.dismiss();
                    Toast.makeText(o.frames, "Could not save the image", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("erase_image", s.toString());
                o.frames.setResult(Activity.RESULT_OK, intent);
                o.frames.ResetColour(view, false);
                o.frames.progressDialog.dismiss();
                o.frames.finish();
            }
        }, 500);
    }
}
