/*
 * Animator update listener that copies each animated value into a Lottie view's progress; the cast
 * to Float needs an animator that produces float values, such as one built with
 * ValueAnimator.ofFloat.
 */
package com.dalladex.smarty;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

class HairStyles$2 implements ValueAnimator.AnimatorUpdateListener {
    public final LottieAnimationView animationView;

    public HairStyles$2(LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    public void onAnimationUpdate(ValueAnimator animator) {
        float progress = (Float)animator.getAnimatedValue();
        this.animationView.setProgress(progress);
    }
}
