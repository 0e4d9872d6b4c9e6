/*
 * Handler for the Brush button that toggles the seekbar panel. Opening the panel highlights the
 * button and passes true to TransparentCircleColors, and closing it clears the highlight and
 * passes false. The drawing view's flag is cleared in both cases.
 */
package com.dalladex.smarty;

import android.view.View;

class Blur$12 implements View.OnClickListener {
   public final Blur owner;
   public Blur$12(Blur blur) {
      this.owner = blur;
   }
   public void onClick(View view) {
      this.owner.drawingView.flag = false;
      if (this.owner.seekbarLayout.getVisibility() == View.INVISIBLE) {
         this.owner.seekbarLayout.setVisibility(View.VISIBLE);
         this.owner.ResetColour(view, true);
         this.owner.drawingView.TransparentCircleColors(true);
      } else {
         this.owner.seekbarLayout.setVisibility(View.INVISIBLE);
         this.owner.ResetColour(view, false);
         this.owner.drawingView.TransparentCircleColors(false);
      }
   }
}
