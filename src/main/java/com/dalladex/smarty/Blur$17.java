/*
 * Offset slider listener that forwards each progress value to the drawing view as an offset
 * distance shifted up by 50.
 */
package com.dalladex.smarty;

import android.widget.SeekBar;

class Blur$17 implements SeekBar.OnSeekBarChangeListener {
   public final Blur owner;
   public Blur$17(Blur blur) {
      this.owner = blur;
   }

   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // For example, progress 0 gives 50 and progress 30 gives 80, so the offset stays at 50 or
      // above while progress is non-negative.
      this.owner.drawingView.setOffsetDistanceSize(50 + progress);
      System.out.println(".....333......." + progress);
   }

   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   public void onStopTrackingTouch(SeekBar seekBar) {
   }
}
