/*
 * Drives a Lottie animation from a ValueAnimator by copying each animated value into the view's
 * progress.
 */
package com.dalladex.smarty;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

class Accessories$2
        implements ValueAnimator.AnimatorUpdateListener {
    public Accessories$2(final LottieAnimationView a) {
        animationView = a;
    }

    public final LottieAnimationView animationView;

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast assumes a float animator; any other value type throws ClassCastException.
        Float progress = (Float) animator.getAnimatedValue();
        animationView.setProgress(progress);
    }
}
