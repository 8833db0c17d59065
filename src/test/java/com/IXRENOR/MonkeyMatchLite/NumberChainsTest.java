/*
 * Plays numberchains as a player would. Each game is reached through the splash and the menu, its
 * cards are tapped, and the main looper is idled so each turn settles before results are read.
 * Position i has front FRONTS[i] and back BACKS[i]. The start card's front is tagged 99, each
 * revealed back gives the tag of the front to pick next, and the chain ends at 999. The game
 * counts seconds on a timer that runs in real time, so timing checks sleep the thread and then
 * idle. The last two tests call the static shuffles directly on arrays built for them.
 */
package com.IXRENOR.MonkeyMatchLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NumberChainsTest {
	/**
	 * FRONTS and BACKS pair by index: both faces of one position share the same i, and faceUp and
	 * tap depend on that order.
	 */
	static final int[] FRONTS = {R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six,
			R.id.seven, R.id.eight, R.id.nine, R.id.ten, R.id.eleven, R.id.twelve};
	static final int[] BACKS = {R.id.oneAnswer, R.id.twoAnswer, R.id.threeAnswer, R.id.fourAnswer,
			R.id.fiveAnswer, R.id.sixAnswer, R.id.sevenAnswer, R.id.eightAnswer, R.id.nineAnswer,
			R.id.tenAnswer, R.id.elevenAnswer, R.id.twelveAnswer};

	/**
	 * Set by startGame and read by stopTimer and the lifecycle tests. It stays null in the shuffle
	 * tests, which open no game.
	 */
	private ActivityController<numberchains> controller;

	/** The game as MainMenu's game button starts it. */
	private numberchains startGame() {
		// The game is built from the Intent the play button started, so it gets the GUEST name and
		// mode 1 that MainMenuTest checks.
		MainMenu menu = MainMenuTest.openFromSplash();
		menu.findViewById(R.id.numberchainButton).performClick();
		controller = Robolectric.buildActivity(numberchains.class, shadowOf(menu).getNextStartedActivity()).setup();
		return controller.get();
	}

	/** The game with its instructions read and closed. */
	private numberchains openGame() {
		numberchains game = startGame();
		// The idle lets the game's opening instructions dialog show, and it is closed before any
		// card is tapped.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowDialog.getLatestDialog().dismiss();
		return game;
	}

	@After
	public void stopTimer() {
		// Cancels the timer of the game the controller holds at the end of a test. The medal test
		// opens a new game on each pass, which replaces the controller, so it calls this by hand
		// for each one.
		if (controller != null) {
			controller.get().gametimer.cancel();
		}
	}

	/** Index of the face-up card (front shown) with this tag; with other true, one with another tag. */
	private static int faceUp(numberchains game, Object tag, boolean other) {
		for (int i = 0; i < FRONTS.length; i++) {
			View front = game.findViewById(FRONTS[i]);
			// The != flips the match. With other false, a front matches when its tag equals tag.
			// With other true, an equal tag gives true != true, which is false, so that front is
			// skipped. Positions are scanned in order and the first match wins.
			if (front.getVisibility() == View.VISIBLE && tag.equals(front.getTag()) != other) {
				return i;
			}
		}
		throw new AssertionError("no face-up card for tag " + tag);
	}

	/** Taps card i as a player does and lets its turn run; gives the tag on its back. */
	private static Object tap(numberchains game, int i) {
		// Two seconds of looper time let both halves of the flip run. The back's tag is read even
		// when the card did not turn, since the back view exists whether shown or not.
		game.findViewById(FRONTS[i]).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		return game.findViewById(BACKS[i]).getTag();
	}

	private static ShadowSoundPool sounds(numberchains game) {
		// mSoundManager and mSoundPool are private and reached by name through reflection.
		// ShadowSoundPool records which resource ids were played.
		Object manager = ReflectionHelpers.getField(game, "mSoundManager");
		return shadowOf(ReflectionHelpers.<android.media.SoundPool>getField(manager, "mSoundPool"));
	}

	private static int backgroundOf(View view) {
		// Life markers are checked by the resource id their background was made from, in the same
		// way iconOf checks dialog icons.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void opensWithInstructionsGuestThreeLivesAndDealtCards() {
		numberchains game = startGame();
		MainMenuTest.dialogShown("Instructions", game.getString(R.string.NumberChainInstructions), R.drawable.eye);
		assertEquals("GUEST", ((TextView) game.findViewById(R.id.playername)).getText().toString());
		for (int id : new int[] {R.id.life1, R.id.life2, R.id.life3}) {
			assertEquals(R.drawable.life_on, backgroundOf(game.findViewById(id)));
		}
		// For i from 0 to 10, QuestionCards[i] and AnswerCards[i+1] carry tag i and share one
		// Bitmap object. AnswerCards[0] (99) and QuestionCards[11] (999) each have a picture of
		// their own.
		assertEquals(99, game.AnswerCards[0].getTag());
		assertEquals(999, game.QuestionCards[11].getTag());
		Set<Bitmap> pictures = new HashSet<>();
		for (int i = 0; i < 11; i++) {
			assertEquals(i, game.QuestionCards[i].getTag());
			assertEquals(i, game.AnswerCards[i + 1].getTag());
			Bitmap picture = ((BitmapDrawable) game.QuestionCards[i].getDrawable()).getBitmap();
			assertSame(picture, ((BitmapDrawable) game.AnswerCards[i + 1].getDrawable()).getBitmap());
			pictures.add(picture);
		}
		pictures.add(((BitmapDrawable) game.AnswerCards[0].getDrawable()).getBitmap());
		pictures.add(((BitmapDrawable) game.QuestionCards[11].getDrawable()).getBitmap());
		// The 11 shared pictures plus those 2 make 13. If any two of these got the same bitmap,
		// the set would be smaller.
		assertEquals(13, pictures.size());
	}

	@Test
	public void onlyTheStartCardTurnsFirstAndItStartsTheTimer() throws InterruptedException {
		numberchains game = openGame();
		int start = faceUp(game, 99, false);
		// Until the start card is turned, tapping any other card leaves its front up and its back
		// gone, and costs no life, so totalLives stays 3.
		for (int i = 0; i < FRONTS.length; i++) {
			if (i != start) {
				tap(game, i);
				assertEquals(View.VISIBLE, game.findViewById(FRONTS[i]).getVisibility());
				assertEquals(View.GONE, game.findViewById(BACKS[i]).getVisibility());
			}
		}
		assertEquals(3, game.totalLives);

		// Turning the start card reveals tag 0 and starts the timer. After 1.2 s of real time and
		// an idle, seconds must be at least 1.
		assertEquals(0, tap(game, start));
		assertEquals(View.GONE, game.findViewById(FRONTS[start]).getVisibility());
		assertEquals(View.VISIBLE, game.findViewById(BACKS[start]).getVisibility());
		Thread.sleep(1200);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.seconds >= 1);
	}

	@Test
	public void rightPicksFollowTheChainToAMedalForTheLivesLeft() throws InterruptedException {
		int[] medals = {R.drawable.gold_small, R.drawable.silver_small, R.drawable.bronze_small};
		// Each pass loses 0, 1 or 2 lives right after the start card, then follows all 11 right
		// picks. It expects gold, silver and bronze in that order.
		for (int lost = 0; lost < 3; lost++) {
			numberchains game = openGame();
			int start = faceUp(game, 99, false);
			Object wanted = tap(game, start);
			for (int i = 0; i < lost; i++) {
				// A wrong pick is the first face-up front without the wanted tag. The start card's
				// front is gone by now, so it cannot be chosen.
				tap(game, faceUp(game, wanted, true));
			}
			ImageView revealed = game.findViewById(BACKS[start]);
			int before = 0;
			for (int pick = 1; pick <= 11; pick++) {
				// Before the last pick, seconds is saved as a lower bound for the time in the
				// message. With no lives lost, the thread first sleeps 1.1 s so the count must be
				// at least 1.
				if (pick == 11) {
					Thread.sleep(lost == 0 ? 1100 : 0);
					shadowOf(Looper.getMainLooper()).idle();
					before = game.seconds;
				}
				// Clearing first means the cash sound found must come from this pick.
				sounds(game).clearPlayed();
				int card = faceUp(game, wanted, false);
				wanted = tap(game, card);
				assertTrue(sounds(game).wasResourcePlayed(R.raw.cash));
				assertEquals(View.VISIBLE, game.findViewById(BACKS[card]).getVisibility());
				// Picking the next right card dims the back revealed before it to alpha 70, and
				// revealed then moves on to this card's back.
				assertEquals(70, revealed.getImageAlpha());
				revealed = game.findViewById(BACKS[card]);
			}
			assertEquals(999, wanted);
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			assertEquals("Game Over", shadowOf(dialog).getTitle().toString());
			assertEquals(medals[lost], MainMenuTest.iconOf(dialog));
			// The N in " in N seconds" must lie between seconds before the last pick and seconds
			// now.
			Matcher time = Pattern.compile(" in (\\d+) seconds").matcher(shadowOf(dialog).getMessage());
			assertTrue(time.find());
			int counted = Integer.parseInt(time.group(1));
			assertTrue(before <= counted && counted <= game.seconds && (lost > 0 || counted >= 1));
			assertNotNull(((ImageView) game.findViewById(R.id.home)).getColorFilter());
			// Called by hand because the next openGame replaces controller.
			stopTimer();
		}
	}

	@Test
	public void threeWrongPicksLoseTheGame() {
		numberchains game = openGame();
		// The same wrong front can be tapped three times because a wrong pick leaves it unturned.
		// Lives go off from life3 down, so after one miss life2 is still on and life3 is off.
		Object wanted = tap(game, faceUp(game, 99, false));
		int wrong = faceUp(game, wanted, true);
		tap(game, wrong);
		assertTrue(sounds(game).wasResourcePlayed(R.raw.uhuhhh));
		assertEquals(View.VISIBLE, game.findViewById(FRONTS[wrong]).getVisibility());
		assertEquals(R.drawable.life_on, backgroundOf(game.findViewById(R.id.life2)));
		assertEquals(R.drawable.life_off, backgroundOf(game.findViewById(R.id.life3)));
		tap(game, wrong);
		// tromobone must not play on the second miss, only on the third. The third miss turns
		// life1 off and raises the game-over dialog, whose message names the player.
		assertFalse(sounds(game).wasResourcePlayed(R.raw.tromobone));
		tap(game, wrong);
		assertTrue(sounds(game).wasResourcePlayed(R.raw.tromobone));
		assertEquals(R.drawable.life_off, backgroundOf(game.findViewById(R.id.life1)));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(R.drawable.gameoversmall, MainMenuTest.iconOf(dialog));
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Better luck next time GUEST!"));
	}

	@Test
	public void homeFinishesAndLeavingCancelsTheTimer() {
		numberchains game = openGame();
		tap(game, faceUp(game, 99, false));
		// Home finishes the game. Once it is paused and stopped, its Timer is cancelled, and a
		// cancelled java.util.Timer throws IllegalStateException when given a new task.
		game.findViewById(R.id.home).performClick();
		assertTrue(game.isFinishing());
		controller.pause().stop();
		assertThrows(IllegalStateException.class, () -> game.gametimer.schedule(new TimerTask() {
			public void run() {
			}
		}, 1000));
	}

	@Test
	public void theTimerRunsAgainWhenThePlayerComesBack() throws InterruptedException {
		numberchains game = openGame();
		// The game is sent away and brought back both before and after the start card turns.
		// Seconds must still reach 1 after 1.2 s, so the count keeps running after a return.
		controller.pause().stop().restart().start().resume();
		tap(game, faceUp(game, 99, false));
		controller.pause().stop().restart().start().resume();
		Thread.sleep(1200);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.seconds >= 1);
	}

	@Test
	public void packPreferenceChoosesTheCardFolder() {
		for (String pack : new String[] {"Symbols", "random"}) {
			// commit writes at once, so the game reads the pack on open. For both stored values
			// the test expects the symbols folder and a loaded first bitmap.
			PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
					.putString("packPref", pack).commit();
			numberchains game = openGame();
			assertEquals("packs/symbols/", game.DEFAULT_PACK);
			assertNotNull(game.bitmaps[0]);
			stopTimer();
		}
	}

	@Test
	public void shuffleQandAKeepsEachFrontWithItsOwnBack() {
		ImageView[] fronts = new ImageView[12];
		ImageView[] backs = new ImageView[12];
		for (int i = 0; i < 12; i++) {
			fronts[i] = new ImageView(RuntimeEnvironment.getApplication());
			backs[i] = new ImageView(RuntimeEnvironment.getApplication());
			// Each back is tagged with its own front. After the shuffle, backs[i] must still carry
			// fronts[i] at every index, so the arrays move together, and all 12 fronts stay
			// distinct.
			backs[i].setTag(fronts[i]);
		}
		numberchains.shuffleQandA(backs, fronts);
		Set<ImageView> seen = new HashSet<>();
		for (int i = 0; i < 12; i++) {
			assertSame(fronts[i], backs[i].getTag());
			seen.add(fronts[i]);
		}
		assertEquals(12, seen.size());
	}

	@Test
	public void shuffleGraphicsArrayMovesNothingPastItsLimit() {
		Bitmap[] bitmaps = new Bitmap[14];
		for (int i = 0; i < 14; i++) {
			bitmaps[i] = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		}
		Bitmap start = bitmaps[12];
		Bitmap end = bitmaps[13];
		Set<Bitmap> shuffled = new HashSet<>();
		for (int round = 0; round < 20; round++) {
			// With limit 11 and 14 bitmaps, 20 rounds must never move slots 12 or 13. The first 12
			// slots must still hold 12 distinct bitmaps.
			numberchains.shuffleGraphicsArray(bitmaps, 11);
			assertSame(start, bitmaps[12]);
			assertSame(end, bitmaps[13]);
		}
		for (int i = 0; i < 12; i++) {
			shuffled.add(bitmaps[i]);
		}
		assertEquals(12, shuffled.size());
	}
}
