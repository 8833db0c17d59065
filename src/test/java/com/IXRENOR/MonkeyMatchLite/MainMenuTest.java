package com.IXRENOR.MonkeyMatchLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	/** MainMenu as the splash opens it: built from the Intent that SplashScreen starts. */
	static MainMenu openFromSplash() {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		return Robolectric.buildActivity(MainMenu.class, shadowOf(splash).getNextStartedActivity()).setup().get();
	}

	@Test
	public void showsPlayAndThreeDimmedFullVersionButtons() {
		MainMenu menu = openFromSplash();
		ImageView play = menu.findViewById(R.id.numberchainButton);
		assertTrue(play.isShown());
		assertEquals(255, play.getImageAlpha());
		for (int id : new int[] {R.id.packsButton, R.id.changePlayer, R.id.highScores}) {
			ImageView button = menu.findViewById(id);
			assertEquals(View.VISIBLE, button.getVisibility());
			assertTrue(button.isShown());
			assertEquals(50, button.getImageAlpha());
		}
	}
}
