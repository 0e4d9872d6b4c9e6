/*
 * Ties the main screen's Lottie animation to the ten-second ValueAnimator started in onCreate,
 * copying each value from 0 to 1 into its progress so it plays once.
 */
package com.dalladex.smarty;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

class ShareImage$4 implements android.animation.ValueAnimator.AnimatorUpdateListener
{
	public final LottieAnimationView animationView;

	public ShareImage$4(LottieAnimationView paramAnimationView) {
		this.animationView = paramAnimationView;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		float progress = (float) animation.getAnimatedValue();
		animationView.setProgress(progress);
	}

}
