package com.IXRENOR.MonkeyMatchLite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The Class MainMenu.
 */
@SuppressWarnings("deprecation")
public class MainMenu extends Activity{
    
    /** The anims. */
    private Animations anims;

    /** The sensor manager. */
    private SensorManager mSensorManager;

    /** The m sound manager. */
    public SoundManager mSoundManager;

    /** The g player name. */
    public String globalPlayerName;
    
    /** The play index. */
    public int playIndex = 1;
    
    /** The trigger play. */
    public boolean triggerPlay = false;
    
    /** The max threshold number. */
    public int maxThresholdNumber;
    
    /** The play count. */
    public int playCount;
    
    /** The chosen table. */
    public int chosenTable;

    /** The game mode. */
    public int GameMode = 1;//says which game you're using.
    
    /** The maths mode. */
    public int MathsMode = 1;

	/**
	 * Convenience method simply to animate the 4 buttons onscreen.
	 */
	public void AnimateButtons(){
		Animations anims = new Animations();
		//these names need to match up to the relevant xml ImageButton IDs
		anims.FadeMe((ImageView)findViewById(R.id.numberchainButton), this);
		anims.FadeMe((ImageView)findViewById(R.id.packsButton), this);
		anims.FadeMe((ImageView)findViewById(R.id.changePlayer), this);
		anims.FadeMe((ImageView)findViewById(R.id.highScores), this);
	}
	/**
	 * Creates the sound manager.
	 */
	public void LoadSoundBank(){
		mSoundManager = new SoundManager();
		mSoundManager.initSounds(getBaseContext(), 1);//play one sound at a time
	}

	
	/**
	 * Sets up the menu screen, its listeners, sounds and preferences.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainmenu);
		// Must follow setContentView, because setListeners looks up views from the mainmenu
		// layout.
		setListeners();
		LoadSoundBank();
		// Player name, modes and threshold come from the launching intent, with defaults when
		// extras are absent.
		LoadPrefs();		
		// Runs after LoadPrefs, so GUEST replaces any player name passed in the intent.
		globalPlayerName = "GUEST";		
		SetUpAdServer();
		final ImageView packs = (ImageView) findViewById(R.id.packsButton);
		// setAlpha(int) takes 0 to 255, so 50 is about 20% opacity. setListeners applies the same
		// value.
		packs.setAlpha(50);

		
	
	}// end onCreate()
	private void LoadPrefs() {
			Intent myIntent = getIntent();
			// getStringExtra gives null when the extra is absent.
			globalPlayerName = myIntent.getStringExtra("com.IXRENOR.MathsMonkeyTT.playername");
			// The keys carry the com.IXRENOR.MathsMonkeyTT prefix and must match the keys used by the
			// sender.
			GameMode = myIntent.getIntExtra("com.IXRENOR.MathsMonkeyTT.GameMode", 1);//setting default will be 1
			MathsMode = myIntent.getIntExtra("com.IXRENOR.MathsMonkeyTT.MathsMode", 1);
			// The threshold defaults to 20 when no extra is sent.
			maxThresholdNumber = myIntent.getIntExtra("com.IXRENOR.MathsMonkeyTT.maxThreshold", 20);			
			String packs  = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("packPref", "null");
		
	}

	/** Creates the menu items */
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.menu, menu);
		return true;
	}

	/** Handles item selections */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.exit:
			finish();
			break;
		case R.id.mnuPrefs:
			LaunchPrefs();
			break;
		case R.id.about:
			// ShowLegal ignores its View argument, so null is accepted.
			ShowLegal(null);
			break;
		}
		// Returning false, even for handled items, tells the framework the item was not consumed.
		return false;
	}// end method


	/**
	 * Only mode 1 starts a game. Any other value does nothing.
	 */
	public void launchGame(int GameMode){
		if(GameMode == 1){
			//start the appropriate game,
			Intent mainIntent = new Intent(MainMenu.this, numberchains.class);
			// Same key names that LoadPrefs reads, so the started activity can read them the same
			// way.
			mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.playername",globalPlayerName);
			mainIntent.putExtra("com.IXRENOR.MathsMonkeyTT.GameMode",GameMode);
            startActivityForResult(mainIntent, 0);
		}
	}// end launchGame
	public void setListeners(){
			
		ImageView btn = (ImageView)findViewById(R.id.numberchainButton);
		btn.setOnClickListener(new View.OnClickListener() {			 
            public void onClick(View v) {
            	launchGame(1);
            }
        });
		// The remaining three buttons are dimmed to alpha 50 and open the upgrade dialog instead
		// of a feature.
		ImageView btn1 = (ImageView)findViewById(R.id.packsButton);
		btn1.setAlpha(50);
		btn1.setOnClickListener(new View.OnClickListener() {			 
            public void onClick(View v) {
            	showPro();
            }
        });
		ImageView btn2 = (ImageView)findViewById(R.id.changePlayer);
		btn2.setAlpha(50);
		btn2.setOnClickListener(new View.OnClickListener() {			 
            public void onClick(View v) {
            	showPro();
            }
        });
		ImageView btn3 = (ImageView)findViewById(R.id.highScores);
		btn3.setAlpha(50);
		btn3.setOnClickListener(new View.OnClickListener() {			 
            public void onClick(View v) {
                   showPro();
            }
        });
	}//end method
	/**
	 * Upgrade prompt. Because it is not cancelable, back does not dismiss it; only the two buttons
	 * close it.
	 */
	public void showPro(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
	          builder.setTitle("Go Pro");
	          builder.setMessage(getString(R.string.BuyPro));
	          builder.setCancelable(false);
	          builder.setIcon(R.drawable.appicon);
	          builder.setPositiveButton("Yes please!", new DialogInterface.OnClickListener() {
	          public void onClick(DialogInterface dialog, int id) {
					//this is an intent that should bring you straight to the market version
                   String url = "market://details?id=com.IXRENOR.MonkeyMatch";
                   // startActivity throws ActivityNotFoundException if nothing on the device
                   // handles the market: URI.
                   Intent i = new Intent(Intent.ACTION_VIEW);
                   i.setData(Uri.parse(url));
                   startActivity(i);
	           }
	           })
	          .setNegativeButton("No thanks!", new DialogInterface.OnClickListener() {
	           public void onClick(DialogInterface dialog, int id) {
	                dialog.cancel();
	           }
	          });
	          AlertDialog alert = builder.create();
	          alert.show();			
	}
	



	public void LaunchPrefs() {
		Intent intent = new Intent(this,EditPreferences.class);
		this.startActivity(intent);	
		
	}

	/**
	 * Sets the type face used in the game.
	 * 
	 * @param tv the tv
	 */
	private void setUpTypeFace(int tv){
		// The path is relative to the assets folder, and the font is loaded again on every call.
		Typeface myFont = Typeface.createFromAsset(getAssets(), "font/show.ttf");
		TextView txt = (TextView) findViewById(tv);
		txt.setTypeface(myFont);
	}// end setUpTypeFace
	private void SetUpAdServer(){
	}
	/**
	 * The View parameter gives the signature android:onClick requires.
	 */
	public void ShowInstructions(View view){
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("Instructions");
		dialog.setIcon(R.drawable.appicon);
        dialog.setMessage(getString(R.string.Description)); 
        dialog.setPositiveButton("OK", null); 
        dialog.show(); 
	}
	public void ShowLegal(View view){
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("About");
		dialog.setIcon(R.drawable.wwidlogoicon);
        dialog.setMessage(getString(R.string.LegalNotice)); 
        dialog.setPositiveButton("Done", null); 
        dialog.show(); 
	}
	
	
}// end MainMenu
