/*
 * Animator update listener that sets a Lottie animation view's progress from a ValueAnimator, so
 * the animator's duration and range control playback.
 */
package com.dalladex.smarty;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

         class BgEraser$2 implements ValueAnimator.AnimatorUpdateListener {
     public final  LottieAnimationView  animationView;

             public BgEraser$2(LottieAnimationView lottieAnimationView) {
                 this.animationView = lottieAnimationView;
             }

             @Override
             public void onAnimationUpdate(ValueAnimator valueAnimator) {
                 // The cast expects the animator to produce Float values, as one built with
                 // ofFloat does; other value types would throw ClassCastException.
                 this.animationView.setProgress((Float) valueAnimator.getAnimatedValue());
             }
         }
