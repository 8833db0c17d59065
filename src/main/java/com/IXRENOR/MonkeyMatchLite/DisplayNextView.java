package com.IXRENOR.MonkeyMatchLite;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

/**
 * Listens to the first half-turn of a card. When the face that was turning stands edge-on, it is
 * hidden and the other face is shown and turned the rest of the way to 0 degrees.
 */
public class DisplayNextView implements Animation.AnimationListener {
	private final boolean mCurrentView;
	private final ImageView image1;
	private final ImageView image2;

	public DisplayNextView(boolean currentView, ImageView image1, ImageView image2) {
		mCurrentView = currentView;
		this.image1 = image1;
		this.image2 = image2;
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationEnd(Animation animation) {
		// The first half turned image1 when mCurrentView is true, image2 otherwise.
		ImageView shown = mCurrentView ? image2 : image1;
		ImageView hidden = mCurrentView ? image1 : image2;
		hidden.setVisibility(View.GONE);
		shown.setVisibility(View.VISIBLE);
		Flip3dAnimation rotation = new Flip3dAnimation(mCurrentView ? -90 : 90, 0,
				shown.getWidth() / 2.0f, shown.getHeight() / 2.0f);
		rotation.setDuration(animation.getDuration());
		rotation.setFillAfter(true);
		rotation.setInterpolator(new DecelerateInterpolator());
		shown.startAnimation(rotation);
	}

	public void onAnimationRepeat(Animation animation) {
	}
}
