/*
 * Handler for the Done button that saves the edited image and hands it back to the calling
 * activity. It shows a progress dialog, then after 500 ms either just dismisses the dialog when
 * another app is on top, or saves the drawing view's output and finishes with RESULT_OK. A failed
 * save keeps the editor open with a toast.
 */
package com.dalladex.smarty;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class Blur$15 implements View.OnClickListener {
   public final Blur owner;
   public Blur$15(Blur blur) {
      this.owner = blur;
   }

   public void onClick(final View view) {
      this.owner.progressDialog = ProgressDialog.show(this.owner, "Please Wait", "Image is processing");
      this.owner.ResetColour(view, true);
      // The task runs on the activity's handler, so onDestroy's removeCallbacksAndMessages drops
      // it if the activity is destroyed within the 500 ms.
      this.owner.handler.postDelayed(new Runnable() {
            public void run() {
               if (Blur$15.this.owner.isApplicationSentToBackground(Blur$15.this.owner.getApplicationContext())) {
                  Blur$15.this.owner.ResetColour(view, false);
                  Blur$15.this.owner.progressDialog.dismiss();
               } else {
                  // changeScalefactorTranslate supplies the bitmap to save, and saveBitmap writes
                  // it as temp_img.png.
                  String image = Blur.saveBitmap(Blur$15.this.owner, Blur$15.this.owner.drawingView.changeScalefactorTranslate());
                  // saveBitmap returns null when compressing or closing the file fails.
                  if (image == null) {
                     Blur$15.this.owner.progressDialog.dismiss();
                     Toast.makeText(Blur$15.this.owner, "Could not save the image", Toast.LENGTH_SHORT).show();
                     Blur$15.this.owner.ResetColour(view, false);
                     return;
                  }
                  Intent data = new Intent();
                  data.putExtra("erase_image", image.toString());
                  // "erase_image" holds the directory containing temp_img.png, not the file
                  // itself.
                  Blur$15.this.owner.setResult(Activity.RESULT_OK, data);
                  Blur$15.this.owner.ResetColour(view, false);
                  Blur$15.this.owner.progressDialog.dismiss();
                  Blur$15.this.owner.finish();
               }

            }
         }, 500L);
   }
}
