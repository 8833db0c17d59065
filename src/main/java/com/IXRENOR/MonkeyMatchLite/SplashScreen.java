package com.IXRENOR.MonkeyMatchLite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

/**
 * The Class SplashScreen.
 */
public class SplashScreen extends Activity {
	
	/** The splash_ display_ length. */
	private final int SPLASH_DISPLAY_LENGTH = 1500;

	private final Handler handler = new Handler();

	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.splash);
		 
        //adding the fade-in animation to the logo
		Animations anims = new Animations();
        anims.FadeMe((ImageView)findViewById(R.id.wwidlogo), this);
        
		// The Handler posts to the UI thread. After 1500 ms it starts MainMenu, unless the user
		// left the splash earlier and onDestroy removed the post.
		handler.postDelayed(new Runnable(){
			/**
			 * Once this time has passed the run will start up the main menu.
			 */
			public void run() {
	            Intent mainIntent = new Intent(SplashScreen.this, MainMenu.class);
	            startActivityForResult(mainIntent, 0);
	            // Finishing removes the splash, so back from MainMenu does not return to it.
	            SplashScreen.this.finish();
			}// end run
		}, SPLASH_DISPLAY_LENGTH);
	}// end onCreate

	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}// end SplashScreen
