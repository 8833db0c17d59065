/*
 * Runs a card chain game on one screen: twelve front cards each hide a back card, and flipping the
 * start card reveals a back whose image the player must find on another front. onCreate wires the
 * click listeners and reads the intent extras and the graphics pack choice. setGraphicsPack then
 * shuffles the front and back views in step and deals images so that each back but the last has a
 * tag equal to one front's tag. FlipCard is the single click path: it checks the clicked front
 * against the last revealed back, plays sounds, flips the card and updates the shared score,
 * lives, timer and game state fields. Eleven correct matches win the game, and losing all three
 * lives ends it.
 */
package com.IXRENOR.MonkeyMatchLite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff.Mode;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class numberchains extends Activity {

	public int chosenTable;
	public int GameMode;
	public int MathsMode;
	public int maxThreshold;
	
	/**
	 * Sizes every per-card array; the deal uses the first front for the start card and the last
	 * back for the end image, which leaves eleven matches to make.
	 */
	public int NUMBER_OF_QUESTIONS = 12;

	/**
	 * Indexed by a card's layout position (the index the click listeners pass), not by its place
	 * in the shuffled view arrays; true while the front face is showing.
	 */
	public boolean[] isFirstImage = new boolean[NUMBER_OF_QUESTIONS];

	/**
	 * Back faces; after shuffleQandA, QuestionCards[i] is still the back of AnswerCards[i] because
	 * both arrays get the same swaps.
	 */
	public ImageView[] QuestionCards = new ImageView[NUMBER_OF_QUESTIONS];

	
	/**
	 * Front faces, the ones the player clicks; index 0 holds the start card after setGraphicsPack.
	 */
	public ImageView[] AnswerCards = new ImageView[NUMBER_OF_QUESTIONS];
	
	public int[] qp1 = new int[NUMBER_OF_QUESTIONS];
	public int[] qp2 = new int[NUMBER_OF_QUESTIONS];
	public int[] answer = new int[NUMBER_OF_QUESTIONS];
	public String globalPlayerName;
	/**
	 * Counts every front clicked in play after the start card, right or wrong.
	 */
	public int totalAnswersGiven;
	/**
	 * Reaching NUMBER_OF_QUESTIONS - 1, that is 11, triggers the winning sequence.
	 */
	public int correctAnswersGiven = 0;
	/**
	 * Starts at 3 to match the three life icons; decreaseLives and showGameOver both switch on its
	 * value.
	 */
	public int totalLives = 3;
	
	/**
	 * False until the start card is flipped; while false, FlipCard ignores every front except the
	 * start card.
	 */
	public boolean offAndRunning = false;

	/**
	 * The front most recently clicked while in play.
	 */
	public ImageView selectedQuestionImage;
	/**
	 * The back currently revealed; the next clicked front must carry the same tag.
	 */
	public ImageView selectedAnswerImage;
	
	/**
	 * Twelve pack images at 0 to 11, the start image at 12 and the end image at 13.
	 */
	public Bitmap[] bitmaps = new Bitmap[NUMBER_OF_QUESTIONS + 2];
	/**
	 * Overwritten by LoadPrefs before buildQuestionSet reads it.
	 */
	public String DEFAULT_PACK = ("packs/symbols/");
	public String genericFolder = ("packs/");
	public String DEFAULT_EXTN = (".png");
	public Integer correctAnswer;
	public Integer selectedAnswer;
	public boolean gameActive = true;
	/**
	 * The previously revealed back, dimmed when the next back is revealed.
	 */
	public ImageView lastCard;
	
	public ImageView currentCard;
	private SoundManager mSoundManager;
	
	public ImageView[] lives = new ImageView[3];
	public String strPlusMinusMultiply;
	public String strMathsType;

	/**
	 * A cancelled java.util.Timer cannot schedule again, so onRestart replaces this object.
	 */
	Timer gametimer = new Timer();
	
	/**
	 * Created while the activity is constructed on the main thread, so posted runnables run there
	 * and seconds only changes on the UI thread.
	 */
	final Handler handler = new Handler();
	
	/**
	 * Whole seconds since the start card was flipped, shown in the medal messages.
	 */
	public int seconds = 0;
	


	/**
	 * Shuffle integer array
	 */
	static void shuffleIntegerArray(int[] ar) {

		// Fisher–Yates shuffle in place: each pass swaps position i with a random position from 0
		// to i; the last pass, with i = 0, always swaps an element with itself.
		Random rnd = new Random();
		for (int i = ar.length - 1; i >= 0; i--) {
			int index = rnd.nextInt(i + 1);
			// Simple swap
			int temp = ar[index];
			ar[index] = ar[i];
			ar[i] = temp;
		}
	}


	/**
	 * This method controls the 3D flip
	 * 
	 * @param start
	 * @param end
	 * @param image1
	 * @param image2
	 * @param cardNumber
	 */
	private void applyRotation(float start, float end, ImageView image1,
			ImageView image2, Integer cardNumber) {
		// Find the center of image
		final float centerX = image1.getWidth() / 2.0f;
		// The pivot uses image1's size for whichever face turns.
		final float centerY = image1.getHeight() / 2.0f;

		// Create a new 3D rotation with the supplied parameter
		// The animation listener is used to trigger the next animation
		final Flip3dAnimation rotation = new Flip3dAnimation(start, end,
				centerX, centerY);

		// nextInt(500) gives 0 to 499, so each flip lasts 300 to 799 ms and cards turn at uneven
		// speeds.
		int randomDuration = new Random().nextInt(500);

		int duration = 300 + randomDuration;
		
		rotation.setDuration(duration);
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());
		// The listener gets the side state from before the flip; callers toggle isFirstImage only
		// after this call returns.
		rotation.setAnimationListener(new DisplayNextView(
				isFirstImage[cardNumber], image1, image2));
		// The turn starts on whichever view is showing: image1 while the front is up, otherwise
		// image2.
		if (isFirstImage[cardNumber]) {
			image1.startAnimation(rotation);
		} else {
			image2.startAnimation(rotation);
		}
	}



	/**setup function to setup all images
	 * 
	 */
	private void buildQuestionSet() {
		
		// Front views in layout order; the shuffle in setGraphicsPack later reorders this array.
		AnswerCards[0] = (ImageView) findViewById(R.id.one);
		AnswerCards[1] = (ImageView) findViewById(R.id.two);
		AnswerCards[2] = (ImageView) findViewById(R.id.three);
		AnswerCards[3] = (ImageView) findViewById(R.id.four);
		AnswerCards[4] = (ImageView) findViewById(R.id.five);
		AnswerCards[5] = (ImageView) findViewById(R.id.six);
		AnswerCards[6] = (ImageView) findViewById(R.id.seven);
		AnswerCards[7] = (ImageView) findViewById(R.id.eight);
		AnswerCards[8] = (ImageView) findViewById(R.id.nine);
		AnswerCards[9] = (ImageView) findViewById(R.id.ten);
		AnswerCards[10] = (ImageView) findViewById(R.id.eleven);
		AnswerCards[11] = (ImageView) findViewById(R.id.twelve);
		

		// Back views, filled in the same order as the fronts so that index i pairs a front with
		// its own back.
		QuestionCards[0] = (ImageView) findViewById(R.id.oneAnswer);
		QuestionCards[1] = (ImageView) findViewById(R.id.twoAnswer);
		QuestionCards[2] = (ImageView) findViewById(R.id.threeAnswer);
		QuestionCards[3] = (ImageView) findViewById(R.id.fourAnswer);
		QuestionCards[4] = (ImageView) findViewById(R.id.fiveAnswer);
		QuestionCards[5] = (ImageView) findViewById(R.id.sixAnswer);
		QuestionCards[6] = (ImageView) findViewById(R.id.sevenAnswer);
		QuestionCards[7] = (ImageView) findViewById(R.id.eightAnswer);
		QuestionCards[8] = (ImageView) findViewById(R.id.nineAnswer);
		QuestionCards[9] = (ImageView) findViewById(R.id.tenAnswer);
		QuestionCards[10] = (ImageView) findViewById(R.id.elevenAnswer);
		QuestionCards[11] = (ImageView) findViewById(R.id.twelveAnswer);
		

		
		// Needs DEFAULT_PACK from LoadPrefs and both view arrays filled above.
		setGraphicsPack(DEFAULT_PACK);

	}
	
	
	/**
	 *	Decrease the lives, and change gfx accordingly, when lives run out, run the gameover sequence
	 */
	private void decreaseLives() {
		// Three lives go to 2, 1, then 0; at 0 every icon turns off and the losing sequence runs.
		// A value below zero matches no case, so the icons stay as they are.
		totalLives--;
		switch (totalLives) {
		case 2:
			lives[0].setBackgroundResource(R.drawable.life_on);
			lives[1].setBackgroundResource(R.drawable.life_on);
			lives[2].setBackgroundResource(R.drawable.life_off);
			break;
		case 1:
			lives[0].setBackgroundResource(R.drawable.life_on);
			lives[1].setBackgroundResource(R.drawable.life_off);
			lives[2].setBackgroundResource(R.drawable.life_off);
			break;
		case 0:
			lives[0].setBackgroundResource(R.drawable.life_off);
			lives[1].setBackgroundResource(R.drawable.life_off);
			lives[2].setBackgroundResource(R.drawable.life_off);
			runGameOverSequence(false);
			break;

		}

	}

	/**
	 * Actually flip the card (Main method)
	 * 
	 * @param card number of card clicked
	 * @param anImageView1 Reference to the Image view 1
	 * @param anImageView2 Reference to the Image view 2
	 */

	public void FlipCard(Integer card, ImageView anImageView1,
			ImageView anImageView2) {
	
		gameActive=true;
		
		if ((gameActive)) {
			// Only fronts still face up take part; clicking an already flipped card does nothing.
			if (isFirstImage[card]) {
				if (offAndRunning) {
					// pick up the selected question
					selectedQuestionImage = anImageView1;
					totalAnswersGiven++;
					
			
					// apply correct/incorrect sounds here
	
					if (selectedAnswerImage.getTag() == selectedQuestionImage.getTag()) {
						correctAnswersGiven++;
				
						

						// Pitch varies per correct answer: nextInt(30) gives 0 to 29, and integer
						// division by 10 gives 0, 1 or 2, so the speed is 0.5, 1.5 or 2.5; for
						// example 17 / 10 = 1 gives 1.5.
						int speedToPlay = new Random().nextInt(30);
						float speedFloat =0;
						if (speedToPlay != 0) {
							speedFloat = (float) (speedToPlay / 10);
						}
						
						
						speedFloat= 0.5f+ speedFloat;
												
						mSoundManager.playSound(3, speedFloat);
					
						// The outer check already requires isFirstImage[card] to be true, so this
						// branch turns 0 to 90 degrees and marks the front as flipped.
						if (isFirstImage[card]) {
							applyRotation(0, 90, anImageView1, anImageView2,
									card);
							isFirstImage[card] = !isFirstImage[card];
						} else {
							applyRotation(0, -90, anImageView1, anImageView2,
									card);
							isFirstImage[card] = !isFirstImage[card];

						}
						// The newly revealed back becomes the target for the next click.
						selectedAnswerImage = anImageView2;
						try {
							// Dims the back revealed before this one to alpha 70 of 255; lastCard
							// was set when the start card flipped.
							lastCard.setAlpha(70);
						} catch (Exception e) {
							e.printStackTrace();
						}

						lastCard = anImageView2;

						// The eleventh match reveals the end back, the one tagged 999, so the game
						// is won here.
						if (correctAnswersGiven == (NUMBER_OF_QUESTIONS-1)) {
							runGameOverSequence(true);

						}

					} else {
						
						// A wrong front stays face down and costs a life; the revealed back stays
						// the target.
						mSoundManager.playSound(1, 1);		
						decreaseLives();
					}

				} else {

					// Before play starts, only the start card, tagged 99 by setGraphicsPack,
					// responds.
					if (((Integer) anImageView1.getTag()).intValue() ==99 ) {
						Log.v("DEBUG","This is the START card...");
						// Starts the seconds count on the current gametimer.
						startTimer();
						
						applyRotation(0, 90, anImageView1, anImageView2, card);
						isFirstImage[card] = !isFirstImage[card];
						// The start card's back has tag 0 and becomes the first target.
						selectedAnswerImage = anImageView2;
						offAndRunning = true;
						lastCard = anImageView2;
						
					}

				}

			}
		}

	}

	/**
	 * Just flip the card (for last card and effect only)
	 * 
	 * @param card number of card clicked
	 * @param anImageView1 Reference to the Image view 1
	 * @param anImageView2 Reference to the Image view 2
	 */

	public void JustFlipCard(Integer card, ImageView anImageView1,
			ImageView anImageView2) {

		// The faces are passed in swapped order and the turn goes to -90 degrees; isFirstImage is
		// not changed here.
		applyRotation(0, -90, anImageView2, anImageView1, card);

	}

	public void KillMe() {
	
		finish();
		

	}

	/**
	 * Load the user's preferences chosen in the sub activities ready for the
	 * game
	 */

	public void LoadPrefs() {
		Intent myIntent = getIntent();
		// Extras from the calling screen; a missing int extra falls back to the default given, and
		// a missing name leaves globalPlayerName null.
		globalPlayerName = myIntent
				.getStringExtra("com.IXRENOR.MathsMonkeyTT.playername");

		chosenTable = myIntent.getIntExtra(
				"com.IXRENOR.MathsMonkeyTT.chosenTable", 1);
		
		TextView playerlabel = (TextView) findViewById(R.id.playername);
		playerlabel.setText(globalPlayerName);
		

		GameMode = myIntent.getIntExtra("com.IXRENOR.MathsMonkeyTT.GameMode", 1);

		maxThreshold = myIntent.getIntExtra("com.IXRENOR.MathsMonkeyTT.maxThreshold",
				20);

		MathsMode = myIntent.getIntExtra("com.IXRENOR.MathsMonkeyTT.MathsMode", 1);
		
		
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		
		// The pack preference defaults to "random"; any other value is lower-cased and used as a
		// folder under packs/, so "Fruit" gives packs/fruit/.
		String ListPreference = sharedPreferences.getString("packPref", "random");

		if (ListPreference.toLowerCase().equals("random")) {
			
			AssetManager am = getAssets();

			try {
				
				Boolean incorrectFile = true;
				
				// Besides the pack folders, packs/ holds the eye and theend images that
				// setGraphicsPack opens.
				String[] list = am.list("packs");
				
				Random rdm = new Random();
				
				// pick a random pack folder, skipping the loose .png files
				while (incorrectFile) {					
					// Draws are independent, so the same image name can come up again before a
					// folder is drawn.
					int pointer = rdm.nextInt(list.length);									
					ListPreference = list[pointer];
					
							if ((ListPreference.contains(".png"))) {
								incorrectFile=true;							
							} else {
								incorrectFile=false;
							}	
				}
				
			}
			
			catch (IOException e) {

				// If the listing fails, ListPreference keeps the value "random" and the folder
				// becomes packs/random/.
				e.printStackTrace();

			}
			
			DEFAULT_PACK = (genericFolder + ListPreference.toLowerCase() + "/");
			
			Log.v("DEBUG","Folder=" + genericFolder + ListPreference.toLowerCase() + "/");
			
		} else {
			
			DEFAULT_PACK = (genericFolder + ListPreference.toLowerCase() + "/");
			Log.v("DEBUG","Folder=" + genericFolder + ListPreference.toLowerCase() + "/");
			
		}
		
	
		
		
	}

	public void LoadSoundBank() {
		mSoundManager = new SoundManager();
		// The sound ids used elsewhere are 1 for a wrong pick, 3 for a right one, 2, 4 and 6 for a
		// win, and 7 for a loss.
		mSoundManager.initSounds(getBaseContext(),3);
		mSoundManager.addSound(1, R.raw.uhuhhh);
		mSoundManager.addSound(2, R.raw.cheer);
		mSoundManager.addSound(3, R.raw.cash);
		mSoundManager.addSound(4, R.raw.gong);
		mSoundManager.addSound(5, R.raw.loser2);
		mSoundManager.addSound(6, R.raw.gameshow);
		mSoundManager.addSound(7, R.raw.tromobone);
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Order matters: LoadPrefs sets DEFAULT_PACK before buildQuestionSet deals the cards,
		// setUpLivesArray fills lives before any wrong pick, and setUpAllFlipViews marks every
		// front face up before play.
		setContentView(R.layout.numberchains);

		LoadSoundBank();
		setUpListeners();
		LoadPrefs();
		setUpLivesArray();
		setUpAllFlipViews();
		buildQuestionSet();
		showInstructions(null);

	}

	/**
	 * Run the congrats and celebration sequence
	 */
	private void runGameOverSequence(boolean result) {
		// A win plays three sounds together and shows the medal dialog; a loss plays one sound and
		// sets gameActive false before the dialog.
		if (result) {
			mSoundManager.playSound(2, 1);
			mSoundManager.playSound(4, 1);
			mSoundManager.playSound(6, 1);
			showGameOver(null);
		} else {
			mSoundManager.playSound(7, 1);
			gameActive = false;
			showGameOver(null);
		}

	}




	/**
	 * Loads the card graphics from the given pack folder, shuffles the cards
	 * and images, and assigns them to the question and answer cards
	 */
	public void setGraphicsPack(String thePack) {

		AssetManager assetManager = getAssets();

		try {
			
			// Pack images must be one.png through twelve.png in the chosen folder, while the start
			// and end images come from packs/ itself. A missing file throws IOException, which
			// skips the rest of this block, both shuffles included.
			InputStream istr = assetManager.open(thePack + "one"
					+ DEFAULT_EXTN);

			bitmaps[0] = BitmapFactory.decodeStream(istr);
			istr = assetManager.open(thePack + "two" + DEFAULT_EXTN);
			
			bitmaps[1] = BitmapFactory.decodeStream(istr);
			istr = assetManager.open(thePack + "three" + DEFAULT_EXTN);
			
			bitmaps[2] = BitmapFactory.decodeStream(istr);
			istr = assetManager.open(thePack + "four" + DEFAULT_EXTN);
		
			bitmaps[3] = BitmapFactory.decodeStream(istr);
			istr = assetManager.open(thePack + "five" + DEFAULT_EXTN);
			
			bitmaps[4] = BitmapFactory.decodeStream(istr);
			istr = assetManager.open(thePack + "six" + DEFAULT_EXTN);
			
			bitmaps[5] = BitmapFactory.decodeStream(istr);
			istr = assetManager.open(thePack + "seven" + DEFAULT_EXTN);
			
			bitmaps[6] = BitmapFactory.decodeStream(istr);
			istr = assetManager.open(thePack + "eight" + DEFAULT_EXTN);
			
			bitmaps[7] = BitmapFactory.decodeStream(istr);
			istr = assetManager.open(thePack + "nine" + DEFAULT_EXTN);
			
			bitmaps[8] = BitmapFactory.decodeStream(istr);
			istr = assetManager.open(thePack + "ten" + DEFAULT_EXTN);
			
			bitmaps[9] = BitmapFactory.decodeStream(istr);
			istr = assetManager.open(thePack + "eleven" + DEFAULT_EXTN);
			
			bitmaps[10] = BitmapFactory.decodeStream(istr);
			istr = assetManager.open(thePack + "twelve" + DEFAULT_EXTN);
			
			bitmaps[11] = BitmapFactory.decodeStream(istr);					
			istr = assetManager.open(genericFolder + "eye" + DEFAULT_EXTN);
			
			bitmaps[12] = BitmapFactory.decodeStream(istr);		
			istr = assetManager.open(genericFolder + "theend" + DEFAULT_EXTN);
			
			bitmaps[13] = BitmapFactory.decodeStream(istr);
			
			// Swapping fronts and backs with the same random indices keeps each front paired with
			// its own back while moving the pairs around the layout.
			shuffleQandA(QuestionCards, AnswerCards);
			
			// Shuffles indices 0 to 11 only, so the start and end images at 12 and 13 stay put;
			// because the loop below uses 0 to 10, one random pack image is left out each game.
			shuffleGraphicsArray(bitmaps, 11);

		} catch (IOException e) {

			Log.e("tag", e.getMessage());

		}

		// Deals the chain: back i and front i + 1 get image i and tag i, so back 3, for example,
		// is answered by front 4. Backs are tinted yellow so they stand apart from fronts.
		for (int i = 0; i < 11; i++) {
			QuestionCards[i].setImageBitmap(bitmaps[i]);
			QuestionCards[i].setTag(i);
			QuestionCards[i].setColorFilter(Color.YELLOW, Mode.MULTIPLY);

			AnswerCards[i + 1].setImageBitmap(bitmaps[i]);
			AnswerCards[i + 1].setTag(i);
	

		}

		// Front 0 is the start card; FlipCard requires its tag 99 before play begins.
		AnswerCards[0].setImageBitmap(bitmaps[12]);
		AnswerCards[0].setTag(99);
		AnswerCards[0].setColorFilter(Color.YELLOW, Mode.MULTIPLY);
		
		// Back 11 is revealed by the last correct match and shows the end image; tag 999 matches
		// no front.
		QuestionCards[11].setImageBitmap(bitmaps[13]);
		QuestionCards[11].setTag(999);

	}

	/**
	 * Initial setup of 3D animations arrays
	 */
	private void setUpAllFlipViews() {
		// Every front starts face up; FlipCard reads these flags by layout position.
		for (int i = 0; i < NUMBER_OF_QUESTIONS; i++) {
			isFirstImage[i] = true;
		}
	}

	@SuppressWarnings("unused")
	private void setUpCustomFonts() {

		setUpTypeFace(R.id.playername);

	}

	public void setUpListeners() {

		// Each listener passes its layout position and looks up its own back by id at click time,
		// so it does not depend on the shuffled view arrays.
		final ImageView card1 = (ImageView) findViewById(R.id.one);
		card1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ImageView oneanswer = (ImageView) findViewById(R.id.oneAnswer);
				FlipCard(0, card1, oneanswer);

			}
		});

		final ImageView card2 = (ImageView) findViewById(R.id.two);
		card2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ImageView twoanswer = (ImageView) findViewById(R.id.twoAnswer);
				FlipCard(1, card2, twoanswer);

			}
		});

		final ImageView card3 = (ImageView) findViewById(R.id.three);
		card3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ImageView threeanswer = (ImageView) findViewById(R.id.threeAnswer);
				FlipCard(2, card3, threeanswer);
			}
		});

		final ImageView card4 = (ImageView) findViewById(R.id.four);
		card4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ImageView fouranswer = (ImageView) findViewById(R.id.fourAnswer);
				FlipCard(3, card4, fouranswer);

			}
		});

		final ImageView card5 = (ImageView) findViewById(R.id.five);
		card5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ImageView fiveanswer = (ImageView) findViewById(R.id.fiveAnswer);
				FlipCard(4, card5, fiveanswer);

			}
		});

		final ImageView card6 = (ImageView) findViewById(R.id.six);
		card6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ImageView sixanswer = (ImageView) findViewById(R.id.sixAnswer);
				FlipCard(5, card6, sixanswer);

			}
		});

		final ImageView card7 = (ImageView) findViewById(R.id.seven);
		card7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ImageView sevenanswer = (ImageView) findViewById(R.id.sevenAnswer);
				FlipCard(6, card7, sevenanswer);
			}
		});

		final ImageView card8 = (ImageView) findViewById(R.id.eight);
		card8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ImageView eightanswer = (ImageView) findViewById(R.id.eightAnswer);
				FlipCard(7, card8, eightanswer);

			}
		});

		final ImageView card9 = (ImageView) findViewById(R.id.nine);
		card9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ImageView nineanswer = (ImageView) findViewById(R.id.nineAnswer);
				FlipCard(8, card9, nineanswer);

			}
		});

		final ImageView card10 = (ImageView) findViewById(R.id.ten);
		card10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ImageView tenanswer = (ImageView) findViewById(R.id.tenAnswer);
				FlipCard(9, card10, tenanswer);

			}
		});

		final ImageView card11 = (ImageView) findViewById(R.id.eleven);
		card11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ImageView elevenanswer = (ImageView) findViewById(R.id.elevenAnswer);
				FlipCard(10, card11, elevenanswer);

			}
		});

		final ImageView card12 = (ImageView) findViewById(R.id.twelve);
		card12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ImageView twelveanswer = (ImageView) findViewById(R.id.twelveAnswer);
				FlipCard(11, card12, twelveanswer);

			}
		});

		final ImageView home = (ImageView) findViewById(R.id.home);

		home.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The home icon closes this screen.
				finish();

			}
		});

	}

	private void setUpLivesArray() {
		// The order must match decreaseLives: lives[0] is the last icon to go off.
		lives[0] = (ImageView) findViewById(R.id.life1);
		lives[1] = (ImageView) findViewById(R.id.life2);
		lives[2] = (ImageView) findViewById(R.id.life3);
	}

	private void setUpTypeFace(int TV) {

		// Loads the font asset font/show.ttf on each call and applies it to the TextView with the
		// given id.
		Typeface myFont = Typeface.createFromAsset(getAssets(), "font/show.ttf");
		TextView txt = (TextView) findViewById(TV);
		txt.setTypeface(myFont);

	}

	/**
	 * Comms a gratz done message to the player
	 * 
	 * @param view
	 */

	public void showGameOver(View view) {
		
		// Stops the seconds count so the shown time is final; this Timer cannot be started again.
		gametimer.cancel();
			
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("Game Over");
		String message = "";

		// The medal depends on lives left: 3 gives gold, 2 silver, 1 bronze and 0 the losing text;
		// any other value leaves the message empty.
		if (totalLives == 3) {
			dialog.setIcon(R.drawable.gold_small);
			message = ("Well Done "
					+ globalPlayerName
					+ ". You found Mr Monkey in " + seconds + " seconds without losing any lives!  You have earned a GOLD MEDAL!");
		}

		if (totalLives == 2) {
			dialog.setIcon(R.drawable.silver_small);
			message = ("Well Done "
					+ globalPlayerName
					+ ". You found Mr Monkey in " + seconds + " seconds and only lost one life!  You have earned a SILVER MEDAL!");
		}

		if (totalLives == 1) {
			dialog.setIcon(R.drawable.bronze_small);
			message = ("Well Done "
					+ globalPlayerName
					+ ". You found Mr Monkey in " + seconds + " seconds and still have one life left!  You have earned a BRONZE MEDAL!");
		}

		if (totalLives == 0) {
			dialog.setIcon(R.drawable.gameoversmall);
			message = ("Better luck next time "
					+ globalPlayerName
					+ "! You did not find Mr Monkey this time.  "
					+ "Feel free to carry on playing or click the house icon to go back to the main menu.");
		}
		
		dialog.setMessage(message);
		dialog.setPositiveButton("OK", null);
		dialog.show();
		// Marks the game over and tints the home icon red to point the player back to the menu.
		gameActive = false;
		ImageView home = (ImageView) findViewById(R.id.home);
		home.setColorFilter(Color.RED, Mode.MULTIPLY);

	}

	public void showInstructions(View view) {
		// Called once from onCreate with a null view; the text comes from the string resource
		// NumberChainInstructions.
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setIcon(R.drawable.eye);
		dialog.setTitle("Instructions");

		dialog.setMessage(this.getString(R.string.NumberChainInstructions));

		dialog.setPositiveButton("OK", null);
		dialog.show();

	}

	/**
	 * Shuffle image card array
	 */
	static void shuffleCards(ImageView[] ar1) {

		// The same Fisher–Yates swap as shuffleIntegerArray, applied to views.
		Random rnd = new Random();
		for (int i = ar1.length - 1; i >= 0; i--) {
			int index = rnd.nextInt(i + 1);
			// Simple swap
			ImageView temp1 = ar1[index];
			ar1[index] = ar1[i];
			ar1[i] = temp1;

		}
	}

	/**
	 * Shuffle two image card arrays in step
	 */
	static void shuffleQandA(ImageView[] ar1, ImageView[] ar2) {

		// One random index per pass drives both swaps, so both arrays end in the same permutation;
		// ar2 must be at least as long as ar1.
		Random rnd = new Random();
		for (int i = ar1.length - 1; i >= 0; i--) {
			int index = rnd.nextInt(i + 1);
			// Simple swap

			ImageView temp1 = ar1[index];
			ar1[index] = ar1[i];
			ar1[i] = temp1;
			// now second array too

			ImageView temp2 = ar2[index];
			ar2[index] = ar2[i];
			ar2[i] = temp2;

		}
	}

	/**
	 * Shuffle bitmap array up to and including index limit
	 */
	static void shuffleGraphicsArray(Bitmap[] ar1, int limit) {

		// Runs i from limit down to 0, so only ar1[0..limit] move; with limit 11 on the 14-bitmap
		// array, entries 12 and 13 stay.
		Random rnd = new Random();
		for (int i = limit; i >= 0; i--) {
			int index = rnd.nextInt(i + 1);
			// Simple swap

			Bitmap temp1 = ar1[index];
			ar1[index] = ar1[i];
			ar1[i] = temp1;

		}
	}
	
	public void startTimer() {
	        // The first tick comes after one second, then one every second; each tick posts to
	        // handler, so seconds changes on the UI thread.
	        gametimer.scheduleAtFixedRate(new TimerTask() {
	            @Override
	        public void run() {
	                handler.post(new Runnable() {
	            public void run() {
	            	seconds++;
	                  
	                  
	                }
	            });
	            }
	        }, 1000, 1000);
	    }
	
	@Override
	protected void onStop() {
		// Stops the tick thread when the screen is no longer visible. The same Timer cannot be
		// started again, so onRestart makes a new one.
		gametimer.cancel();
		super.onStop();
		
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		gametimer = new Timer();
		// A game in play counts on; before the start card, FlipCard starts the new Timer.
		if (offAndRunning && gameActive) {
			startTimer();
		}
	}
	

}
