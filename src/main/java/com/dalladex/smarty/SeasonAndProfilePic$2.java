/*
 * Animator update listener that feeds each animated value into a Lottie view's progress. The
 * animator must produce Float values for the cast to succeed.
 */
package com.dalladex.smarty;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

class SeasonAndProfilePic$2 implements ValueAnimator.AnimatorUpdateListener {
    public final LottieAnimationView animationView;

    public SeasonAndProfilePic$2(LottieAnimationView lottieAnimationView) {
        this.animationView = lottieAnimationView;
    }

    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        animationView.setProgress((Float) valueAnimator.getAnimatedValue());
    }
}
