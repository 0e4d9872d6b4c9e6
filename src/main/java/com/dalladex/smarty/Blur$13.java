/*
 * Handler for the Zoom button, which is the state onCreate starts in: it highlights the button,
 * hides the seekbar panel and sets the drawing view's flag back to true.
 */
package com.dalladex.smarty;

import android.view.View;

class Blur$13 implements View.OnClickListener {
   public final Blur owner;
   public Blur$13(Blur blur) {
      this.owner = blur;
   }
   public void onClick(View view) {
      this.owner.ResetColour(view, true);
      this.owner.drawingView.TransparentCircleColors(false);
      this.owner.seekbarLayout.setVisibility(View.INVISIBLE);
      if (!this.owner.drawingView.flag) {
         this.owner.drawingView.flag = true;
      }

   }
}
