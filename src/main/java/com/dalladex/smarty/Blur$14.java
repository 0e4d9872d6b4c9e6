/*
 * Handler for the back button that shows the exit overlay and rebinds its yes and no buttons,
 * replacing the Blur$3 and Blur$4 listeners from onCreate. The new listeners capture the tapped
 * back button so that closing the overlay can clear its highlight.
 */
package com.dalladex.smarty;

import android.view.View;

class Blur$14 implements View.OnClickListener {
   public final Blur owner;
   public Blur$14(Blur blur) {
      this.owner = blur;
   }

   public void onClick(final View view) {
      this.owner.ResetColour(view, true);
      this.owner.exitActivityLayout.setVisibility(View.VISIBLE);
      this.owner.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
               Blur$14.this.owner.exitActivityLayout.setVisibility(View.INVISIBLE);
               Blur$14.this.owner.ResetColour(view, false);
               // Like Blur$3, yes stores "true" under the OnBackPressed preference before
               // finishing.
               Blur$14.this.owner.ShredPreferenceName("true");
               Blur$14.this.owner.finish();
            }
         });
      this.owner.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
               Blur$14.this.owner.exitActivityLayout.setVisibility(View.INVISIBLE);
               Blur$14.this.owner.ResetColour(view, false);
            }
         });
   }
}
