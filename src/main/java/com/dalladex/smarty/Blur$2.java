/*
 * Animator update listener that copies the animator's float value into the Lottie view's progress,
 * so a 0-to-1 animator plays the animation from start to end.
 */
package com.dalladex.smarty;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

class Blur$2 implements ValueAnimator.AnimatorUpdateListener {
   public final LottieAnimationView animationView;
   public Blur$2(LottieAnimationView animationView) {
      this.animationView = animationView;
   }
   public void onAnimationUpdate(ValueAnimator animation) {
      float f = (Float) animation.getAnimatedValue();
      this.animationView.setProgress(f);
   }
}
