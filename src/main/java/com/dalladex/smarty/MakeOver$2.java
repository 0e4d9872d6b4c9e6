/*
 * Animator listener that drives a Lottie view by copying each animated float value into the view's
 * progress.
 */
package com.dalladex.smarty;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

class MakeOver$2
    implements ValueAnimator.AnimatorUpdateListener
{

    public final LottieAnimationView animationView;

    public MakeOver$2(LottieAnimationView lottieanimationview)
    {
        animationView = lottieanimationview;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueanimator)
    {
        // The cast requires the animator to produce Float values, such as one built with
        // ValueAnimator.ofFloat.
        float f = ((Float)valueanimator.getAnimatedValue()).floatValue();
        animationView.setProgress(f);
    }
}
