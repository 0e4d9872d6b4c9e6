/*
 * Intensity slider listener. While blur is applied, every progress change reblurs the original
 * bitmap at the new radius and redraws it. When blur is not applied, releasing the slider shows a
 * toast asking the user to pick the blur option.
 */
package com.dalladex.smarty;

import android.graphics.Bitmap;
import android.widget.SeekBar;
import android.widget.Toast;

import com.commit451.nativestackblur.NativeStackBlur;

class Blur$18 implements SeekBar.OnSeekBarChangeListener {
   public final Blur owner;
   public Blur$18(Blur blur) {
      this.owner = blur;
   }
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      if (this.owner.blurApplied) {
         // Each blur starts from originalBitmap, so moving the slider back and forth never
         // compounds blur.
         Bitmap fastblur = NativeStackBlur.process(this.owner.originalBitmap, this.owner.intensitySeekBar.getProgress());
         this.owner.drawingView.firstsetupdrawing(fastblur);
      }

   }

   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   public void onStopTrackingTouch(SeekBar seekBar) {
      if (!this.owner.blurApplied) {
         Toast.makeText(this.owner, "Select blur option to edit ", Toast.LENGTH_SHORT).show();
      }

   }
}
