/*
 * Handler for the Unblur button and the mirror of Blur$10. It clears blurApplied so intensity
 * changes stop reblurring, and redraws from the unmodified original bitmap.
 */
package com.dalladex.smarty;

import android.view.View;

class Blur$11 implements View.OnClickListener {
   public final Blur owner;
   public Blur$11(Blur blur) {
      this.owner = blur;
   }

   public void onClick(View view) {
      this.owner.blurApplied = false;
      this.owner.ResetColour(view, true);
      this.owner.seekbarLayout.setVisibility(View.INVISIBLE);
      this.owner.drawingView.TransparentCircleColors(true);
      this.owner.drawingView.flag = false;
      this.owner.drawingView.firstsetupdrawing(this.owner.originalBitmap);
   }
}
