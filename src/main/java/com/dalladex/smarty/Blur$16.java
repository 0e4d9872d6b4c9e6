/*
 * Brush-size slider listener that passes each progress value straight to the drawing view as the
 * brush size. The touch-tracking callbacks do nothing.
 */
package com.dalladex.smarty;

import android.widget.SeekBar;

class Blur$16 implements SeekBar.OnSeekBarChangeListener {
   public final Blur owner;
   public Blur$16(Blur blur) {
      this.owner = blur;
   }

   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      this.owner.drawingView.setBrushSize(progress);
      System.out.println(".....333......." + progress);
   }

   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   public void onStopTrackingTouch(SeekBar seekBar) {
   }
}
