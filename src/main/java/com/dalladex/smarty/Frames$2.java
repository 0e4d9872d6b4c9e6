/*
 * Animator update listener that drives a Lottie view by hand. Each frame's animated value, cast to
 * Float, becomes the view's progress, so the animator must produce Float values.
 */
package com.dalladex.smarty;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

class Frames$2 implements ValueAnimator.AnimatorUpdateListener {
    public final LottieAnimationView lottieView;

    public Frames$2(LottieAnimationView lottieView) {
        this.lottieView = lottieView;
    }

    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.lottieView.setProgress((Float) valueAnimator.getAnimatedValue());
    }
}
