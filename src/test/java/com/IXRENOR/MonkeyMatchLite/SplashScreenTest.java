/*
 * Checks the splash's timed hand-off. The logo shows at once, and the main menu is started and the
 * splash finished at 1500 ms of main-looper time, not before.
 */
package com.IXRENOR.MonkeyMatchLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
	@Test
	public void showsLogoThenHandsOverToMainMenuAfter1500ms() {
		// Frames wait for the clock, so the logo's fade does not move time on by itself.
		ShadowChoreographer.setPaused(true);
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		ImageView logo = splash.findViewById(R.id.wwidlogo);
		assertTrue(logo.isShown());
		assertNotNull(logo.getDrawable());

		// At 1400 ms, just short of the delay, nothing is started and the splash is still live.
		// The next 100 ms reaches 1500, when the MainMenu Intent appears and the splash is
		// finishing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainMenu.class.getName(), started.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
