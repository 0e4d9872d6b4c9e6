/*
 * Drives a LottieAnimationView from a ValueAnimator, copying each animated value into the view's
 * progress.
 */
package com.dalladex.smarty;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

class Suits$2 implements ValueAnimator.AnimatorUpdateListener {
    public final LottieAnimationView animationView;

    public Suits$2(LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values for this cast, and Lottie reads progress in the
        // range 0 to 1.
        float progress = (Float)animator.getAnimatedValue();
        animationView.setProgress(progress);
    }
}
