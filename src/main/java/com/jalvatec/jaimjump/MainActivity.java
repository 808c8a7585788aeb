/*
 * Builds the game's Latar as an anonymous subclass and fills its hooks: looping music, one-shot
 * sound effects, keeping the best score in shared preferences, and an interstitial before a new
 * game. The game is shown in a WorldView. onResume starts the step loop and the music, and onPause
 * stops both.
 */
package com.jalvatec.jaimjump;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvatec.greenfoot.WorldView;

import ads.Interstitial;

/**
 * Shows the game full screen and fills Latar's Android hooks: sound, music, saving and ads.
 */
public class MainActivity extends AppCompatActivity
{
    Latar latar;
    private WorldView view;
    private MediaPlayer musik;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // A new title screen, even when an earlier round left the shared game mode set.
        Latar.GAMEMODE = -1;
        latar = new Latar()
        {
            @Override
            public void playMusic()
            {
                if(musik == null)
                {
                    // The music player is made once and reused; later calls only start or pause
                    // it, as PLAYSOUND says.
                    musik = MediaPlayer.create(MainActivity.this, R.raw.musik);
                    musik.setLooping(true);
                }
                if(PLAYSOUND) musik.start(); else if(musik.isPlaying()) musik.pause();
            }

            @Override
            public void makeSound(int resid)
            {
                if(!PLAYSOUND) return;
                MediaPlayer efek = MediaPlayer.create(MainActivity.this, resid);
                // Each effect gets its own player, which is released when it finishes, so effects
                // can overlap.
                efek.setOnCompletionListener(MediaPlayer::release);
                efek.start();
            }

            @Override
            public void soundSetting()
            {
                super.soundSetting();
                // Once the base setting has changed, the music is started or paused to match
                // PLAYSOUND.
                playMusic();
            }

            @Override
            public void requestSave()
            {
                // Keeps the best score on the device.
                SharedPreferences skor = getSharedPreferences("skor", MODE_PRIVATE);
                if(getScore() > skor.getInt("terbaik", 0)) skor.edit().putInt("terbaik", getScore()).apply();
            }

            @Override
            public void callAds()
            {
                // The callback handed to the ad sets the score to 0 and starts a new game.
                Interstitial.show(SplashScreen.PERSONALIZED, () -> { setNilai(0); newGame(); });
            }
        };
        view = new WorldView(this, latar);
        setContentView(view);
        // prepare is called only after the WorldView constructor has given GreenfootImage its
        // assets.
        latar.prepare();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        view.start();
        latar.playMusic();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        view.stop();
        // musik always exists here, because onResume, which always comes before onPause, calls
        // playMusic and that creates it.
        if(musik.isPlaying()) musik.pause();
    }
}
