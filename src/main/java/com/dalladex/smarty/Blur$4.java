/*
 * Handler for the exit overlay's no button as set in onCreate: it only hides the overlay and keeps
 * the activity open.
 */
package com.dalladex.smarty;

import android.view.View;

class Blur$4 implements View.OnClickListener {
   public final Blur owner;
   public Blur$4(Blur blur) {
      this.owner = blur;
   }
   public void onClick(View view) {
      this.owner.exitActivityLayout.setVisibility(View.INVISIBLE);
   }
}
