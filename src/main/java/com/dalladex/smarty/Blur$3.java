/*
 * Handler for the exit overlay's yes button as set in onCreate: it hides the overlay, stores
 * "true" under the OnBackPressed preference and finishes.
 */
package com.dalladex.smarty;

import android.view.View;

class Blur$3 implements View.OnClickListener {
   public final Blur owner;
   public Blur$3(Blur blur) {
      this.owner = blur;
   }
   public void onClick(View view) {
      this.owner.exitActivityLayout.setVisibility(View.INVISIBLE);
      this.owner.ShredPreferenceName("true");
      this.owner.finish();
   }
}
