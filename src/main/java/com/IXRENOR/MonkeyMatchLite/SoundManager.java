package com.IXRENOR.MonkeyMatchLite;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Environment;

import java.io.IOException;
import java.util.HashMap;

/**
 * initSounds must run before any other method; until then the pool, map and audio manager are
 * null.
 */
public class SoundManager {
    
    private SoundPool mSoundPool;
    private HashMap<Integer, Integer> mSoundPoolMap;
    private AudioManager  mAudioManager;
    private Context mContext;

 
    /**
     * Requires a reference to the relevant context. (so it can access the raw sound files from R)
     *
     * @param theContext the the context
     * @param maxStreams the max streams
     */
    public void initSounds(Context theContext, int maxStreams) {
         mContext = theContext;
         // Sounds play on the music stream. srcQuality 0 is the default.
         mSoundPool = new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0);
         mSoundPoolMap = new HashMap<Integer, Integer>();
         mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);  
    }

    /**
     * Add a new Sound to the SoundPool.
     *
     * @param Index the index of the sound (useful for calling later, in code)
     * @param SoundID - Resource of Sound to Add to the pool.
     */
    public void addSound(int Index,int SoundID)
    {
            try
            {
            // load is asynchronous and returns a sound ID. Reusing an Index replaces its mapping,
            // but the old sample stays in the pool.
            mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, 1));
            }catch(Exception e)
            {
                    e.printStackTrace();
            }
    }
    /**
     * <p>Add a new Sound to the SoundPool from an external source.</p>
     * <p> This is much like adding a ring tone to use from an external source.</p>
     * @param Index the index of the sound (useful for calling later, in code)
     * @param filePath the file path of the sound
     */
    public void addSound(int Index,String filePath)
    {
            try
            {
            mSoundPoolMap.put(Index, mSoundPool.load(filePath, 1));
            }catch(Exception e)
            {
                    e.printStackTrace();
            }
    }

    /**
     * Plays a Sound
     * @param index - the index of the sound to be played
     * @param speed_to_play - the speed to play at, 1 = original, 2 = 2x, .5 = half, etc..
     */
    public void playSound(int index, float speed_to_play) {
    	try{
    	  float streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
          // An unknown index gives null, and unboxing it throws NullPointerException, which is
          // caught here. Loop 0 plays the sound once.
          mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, 0, speed_to_play);    		
    	}catch (Exception e){
    		e.printStackTrace();
    	}
    }
    /**
     * Plays a Looping Sound
     * @param index - the index of the sound to be played
     */
    public void playLoopedSound(int index) {
    	  float streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
          // Loop -1 repeats until stopped. This method has no catch, so an unknown index throws to
          // the caller.
          mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, -1, 1f);
    }
    /**
     * Resolves the path of a sound file on external storage; nothing is played yet.
     */
    public void playSound(String PathToFile){
    	PathToFile = sanitizePath(PathToFile);
    }
    /**
     * Plays a sound file from external storage using a MediaPlayer, which is released when it
     * ends or fails to prepare.
     * @param PathToFile
     */
    public void playSound_old(String PathToFile){
    	MediaPlayer mp = new MediaPlayer();
    	try {
			mp.setDataSource(sanitizePath(PathToFile));
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
        try {
			mp.prepare();
			mp.start();
		} catch (IllegalStateException e) {
			e.printStackTrace();
			mp.release();
		} catch (IOException e) {
			e.printStackTrace();
			mp.release();
		}
   }

  /**
   * Example: "sounds/hit" becomes "/sounds/hit.3gp" under the external storage root. A dot
   * anywhere, such as "dir.v2/hit", suppresses the ".3gp" suffix.
   */
  private String sanitizePath(String path) {
      if (!path.startsWith("/")) {
          path = "/" + path;
      }
      if (!path.contains(".")) {
          path += ".3gp";
      }
      return Environment.getExternalStorageDirectory().getAbsolutePath() + path;
  }	
  /**
   * Releases the sound pool.
   */
    public void stopSound(){
    	// After release the pool cannot play or load, so initSounds must run again.
    	mSoundPool.release();
    }// end stopSound

}//end SoundManager
