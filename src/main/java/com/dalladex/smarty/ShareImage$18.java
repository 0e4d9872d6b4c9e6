/*
 * Drives the rate-us dialog's Lottie animation from a ValueAnimator. Each animated value between 0
 * and 1 becomes the animation's progress, so the ten-second animator plays it once.
 */
package com.dalladex.smarty;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

class ShareImage$18 implements android.animation.ValueAnimator.AnimatorUpdateListener
{
	public final LottieAnimationView animationView;

	public ShareImage$18(LottieAnimationView paramAnimationView) {
		this.animationView = paramAnimationView;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		float progress = (float) animation.getAnimatedValue();
		animationView.setProgress(progress);
	}

}
