/*
 * Handler for the Blur button. It marks blur as applied, highlights the tapped button, hides the
 * seekbar panel and clears the drawing view's flag, then repaints the view with a blurred copy of
 * the original bitmap.
 */
package com.dalladex.smarty;

import android.graphics.Bitmap;
import android.view.View;

import com.commit451.nativestackblur.NativeStackBlur;

class Blur$10 implements View.OnClickListener {
   public final Blur owner;
   public Blur$10(Blur blur) {
      this.owner = blur;
   }

   public void onClick(View view) {
      this.owner.blurApplied = true;
      this.owner.ResetColour(view, true);
      this.owner.seekbarLayout.setVisibility(View.INVISIBLE);
      this.owner.drawingView.TransparentCircleColors(true);
      this.owner.drawingView.flag = false;
      // The radius is the intensity slider's current progress, the same value Blur$18 uses when
      // that slider moves.
      Bitmap fastblur = NativeStackBlur.process(this.owner.originalBitmap, this.owner.intensitySeekBar.getProgress());
      this.owner.drawingView.firstsetupdrawing(fastblur);

   }
}
