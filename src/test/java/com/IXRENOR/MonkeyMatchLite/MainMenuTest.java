/*
 * Checks the main menu as a player reaches it, through the splash screen, with Robolectric as the
 * device. Every test builds the menu with openFromSplash, so MainMenu gets the same Intent the
 * splash starts. After each click or menu item the main looper is idled, so any posted work has
 * run before the latest dialog or the next started Intent is read. NumberChainsTest also uses
 * openFromSplash, dialogShown and iconOf.
 */
package com.IXRENOR.MonkeyMatchLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	/** MainMenu as the splash opens it: built from the Intent that SplashScreen starts. */
	static MainMenu openFromSplash() {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// Moving the clock on 1500 ms runs the splash's delayed hand-off. SplashScreenTest shows
		// nothing is started at 1400 ms, so a shorter idle would leave no Intent to build the menu
		// from.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		return Robolectric.buildActivity(MainMenu.class, shadowOf(splash).getNextStartedActivity()).setup().get();
	}

	/** The dialog that a click opened, after checking its title, message and icon. */
	static AlertDialog dialogShown(String title, String message, int icon) {
		// Pending work runs first so the dialog is showing. getLatestDialog gives only the most
		// recent dialog, so the caller must have just opened the one it means to check.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		assertEquals(message, shadowOf(dialog).getMessage().toString());
		assertEquals(icon, iconOf(dialog));
		return dialog;
	}

	static int iconOf(AlertDialog dialog) {
		// Icons are compared by the resource id the shadow records for the drawable, not by
		// pixels.
		ImageView iconView = dialog.findViewById(android.R.id.icon);
		return shadowOf(iconView.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void showsPlayAndThreeDimmedFullVersionButtons() {
		MainMenu menu = openFromSplash();
		ImageView play = menu.findViewById(R.id.numberchainButton);
		assertTrue(play.isShown());
		assertEquals(255, play.getImageAlpha());
		// The three full-version buttons stay visible but are drawn at alpha 50 of 255, while play
		// is at the full 255.
		for (int id : new int[] {R.id.packsButton, R.id.changePlayer, R.id.highScores}) {
			ImageView button = menu.findViewById(id);
			assertTrue(button.isShown());
			assertEquals(50, button.getImageAlpha());
		}
	}

	@Test
	public void playStartsTheGameAsGuestInModeOne() {
		MainMenu menu = openFromSplash();
		menu.findViewById(R.id.numberchainButton).performClick();
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(numberchains.class.getName(), started.getComponent().getClassName());
		// The extra keys must match exactly as written, prefix included. The mode is read with
		// default 0, so getting 1 shows the extra was really set.
		assertEquals("GUEST", started.getStringExtra("com.IXRENOR.MathsMonkeyTT.playername"));
		assertEquals(1, started.getIntExtra("com.IXRENOR.MathsMonkeyTT.GameMode", 0));
	}

	@Test
	public void fullVersionButtonsOfferTheStorePage() {
		MainMenu menu = openFromSplash();
		String buyPro = menu.getString(R.string.BuyPro);
		for (int id : new int[] {R.id.packsButton, R.id.changePlayer, R.id.highScores}) {
			// Each of the three buttons opens the same non-cancelable Go Pro dialog. The negative
			// button must close it and start nothing, and the idle lets the dismissal run before
			// isShowing is checked.
			menu.findViewById(id).performClick();
			AlertDialog dialog = dialogShown("Go Pro", buyPro, R.drawable.appicon);
			assertFalse(shadowOf(dialog).isCancelable());
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
			// getNextStartedActivity removes what it returns, so null here also shows that no
			// earlier pass left an Intent queued.
			assertNull(shadowOf(menu).getNextStartedActivity());
		}
		// Only after the three refusals is the positive button tried, once, from the packs button.
		// It must start an ACTION_VIEW Intent for the full app's store page.
		menu.findViewById(R.id.packsButton).performClick();
		dialogShown("Go Pro", buyPro, R.drawable.appicon).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.IXRENOR.MonkeyMatch", store.getDataString());
	}

	@Test
	public void optionsMenuExitsOpensPreferencesAndShowsAbout() {
		MainMenu menu = openFromSplash();
		// About shows the legal notice with the logo icon. Preferences starts EditPreferences
		// without finishing the menu, and only exit finishes it, which is why isFinishing is
		// checked between the two.
		shadowOf(menu).clickMenuItem(R.id.about);
		dialogShown("About", menu.getString(R.string.LegalNotice), R.drawable.wwidlogoicon).dismiss();

		shadowOf(menu).clickMenuItem(R.id.mnuPrefs);
		Intent prefs = shadowOf(menu).getNextStartedActivity();
		assertEquals(EditPreferences.class.getName(), prefs.getComponent().getClassName());
		assertFalse(menu.isFinishing());

		shadowOf(menu).clickMenuItem(R.id.exit);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void instructionsButtonShowsHowToPlay() {
		MainMenu menu = openFromSplash();
		ArrayList<View> found = new ArrayList<>();
		// The Instructions button is found by its text, not by id, and exactly one view may carry
		// that text.
		menu.getWindow().getDecorView().findViewsWithText(found, "Instructions", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, found.size());
		found.get(0).performClick();
		dialogShown("Instructions", menu.getString(R.string.Description), R.drawable.appicon);
	}

	@Test
	public void preferencesScreenStoresThePickedPack() {
		MainMenu menu = openFromSplash();
		shadowOf(menu).clickMenuItem(R.id.mnuPrefs);
		EditPreferences prefs = Robolectric.buildActivity(EditPreferences.class,
				shadowOf(menu).getNextStartedActivity()).setup().get();
		// Nothing is written first, so the value read is the default the preference was given.
		ListPreference pack = (ListPreference) prefs.findPreference("packPref");
		assertEquals("random", pack.getValue());
		// Row 0 of the preferences list is taken to be the pack preference. The idle lets its
		// choice dialog open before getDialog reads it.
		shadowOf(prefs.getListView()).performItemClick(0);
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog choices = (AlertDialog) pack.getDialog();
		// The row shows the label Symbols, but the click must store the value symbols: the list
		// shows entries and saves entry values.
		assertEquals("Symbols", choices.getListView().getItemAtPosition(1).toString());
		shadowOf(choices.getListView()).performItemClick(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("symbols", PreferenceManager.getDefaultSharedPreferences(menu).getString("packPref", null));
	}
}
