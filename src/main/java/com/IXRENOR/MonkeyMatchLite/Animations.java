package com.IXRENOR.MonkeyMatchLite;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Fade helper. Each overload stores the context it is given before loading R.anim.fade_in_and_out,
 * so no context is needed at construction.
 */
public class Animations{
	private Context mContext;	
	
	//here can add in more types of animation	
	 
	public void FadeMe(ImageButton button, Context theContext){
	mContext = theContext;//really just stops this class NEEDING to take a context initially if it doesn't use one.
	button.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_in_and_out));
		}
	public void FadeMe(TextView button, Context theContext){
		mContext = theContext;
		button.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_in_and_out));
	}
	/**
	 * Calls that cast to ImageView resolve here, even when the view is an ImageButton.
	 */
	public void FadeMe(ImageView button, Context theContext){
		mContext = theContext;
		button.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_in_and_out));
	}

	
	
}
