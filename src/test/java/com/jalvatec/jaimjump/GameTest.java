/*
 * Runs the whole game through MainActivity under Robolectric. setup brings the activity to
 * resumed, which starts the step loop and the music. Idling the main looper then runs as many 16
 * ms steps as fit in the time given. Phone records every media player the app makes, so tests
 * check sounds by resource id, and it sends world points as taps. The tests cover the title
 * screen's scrolling, the sound button, starting a round, jumping, scoring, both ways a round
 * ends, and restarting.
 */
package com.jalvatec.jaimjump;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.jalvatec.greenfoot.Actor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

/**
 * The game as a player runs it, through MainActivity as it joins the game.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest
{
    private List<ShadowMediaPlayer> sounds;
    private MainActivity main;

    @Before
    public void start()
    {
        // PLAYSOUND is static and one test turns it off, so each test sets it back before the
        // activity starts.
        Latar.PLAYSOUND = true;
        // The listener must be set before the activity is built, or its players go unrecorded.
        sounds = Phone.sounds();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void run(long millis)
    {
        ShadowLooper.idleMainLooper(millis, MILLISECONDS);
    }

    private <A> List<A> all(Class<A> cls)
    {
        return main.latar.getObjects(cls);
    }

    private Pocong play()
    {
        Phone.tap(main, 400, 200);
        // Half a second lets the tap's steps run before the pocong is looked up.
        run(500);
        return all(Pocong.class).get(0);
    }

    private ShadowMediaPlayer music()
    {
        // get fails the test if no music player was made.
        return sounds.stream().filter(p -> p.getSourceResId() == R.raw.musik).findFirst().get();
    }

    @Test
    public void titleScreenScrollsItsScenery()
    {
        for(Class<? extends Actor> scenery : List.of(Awan1.class, Awan2.class, Bukit.class, Jalan.class))
            assertEquals(2, all(scenery).size());
        // The two road pieces start 800 apart, one world width.
        assertEquals(400, all(Jalan.class).get(0).getX());
        assertEquals(1200, all(Jalan.class).get(1).getX());
        assertEquals(1, all(BtnPlay.class).size());
        assertEquals(1, all(BtnSound.class).size());
        assertEquals(ShadowMediaPlayer.State.STARTED, music().getState());

        // The road's left piece has left the screen and wrapped behind the other.
        run(5000);
        int left = all(Jalan.class).get(0).getX(), right = all(Jalan.class).get(1).getX();
        assertTrue(left > right);
        // After wrapping, the left piece lies 800 past the other, within 4 pixels.
        assertEquals(800, left - right, 4);
    }

    private int pixel(int x, int y)
    {
        Bitmap shot = Phone.shot(Phone.view(main));
        // Turns a point in the 800 by 480 world into a pixel of the screenshot.
        return shot.getPixel(x * shot.getWidth() / 800, y * shot.getHeight() / 480);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void soundButtonTurnsSoundOff()
    {
        // A pixel on the sound button, read before the tap so the two can be compared.
        int on = pixel(15, 415);
        Phone.tap(main, 50, 440);
        run(100);
        // The setting has not flipped 100 ms after the tap but has by 400 ms.
        assertTrue(Latar.PLAYSOUND);
        run(300);
        assertFalse(Latar.PLAYSOUND);
        assertNotEquals(on, pixel(15, 415));
        assertEquals(ShadowMediaPlayer.State.PAUSED, music().getState());

        play();
        Phone.tap(main, 400, 100);
        run(300);
        // With sound off, a tap that makes the pocong jump plays no jump sound.
        assertFalse(Phone.played(sounds, R.raw.jump));
    }

    @Test
    public void playPutsInThePocongAndTheScore()
    {
        play();
        assertEquals(0, Latar.GAMEMODE);
        assertEquals(1, all(Score.class).size());
        assertEquals(0, all(BtnPlay.class).size());
        // 255 is the standing height, and a jump returns to it.
        assertEquals(255, all(Pocong.class).get(0).getY());
    }

    @Test
    public void tapMakesThePocongJump()
    {
        Pocong pocong = play();
        Phone.tap(main, 700, 100);
        run(300);
        // 300 ms into the jump the pocong is above y 200, and GAMEMODE is 1 while it is in the
        // air.
        assertTrue(pocong.getY() < 200);
        assertTrue(Phone.played(sounds, R.raw.jump));
        assertEquals(1, Latar.GAMEMODE);
        run(1500);
        assertEquals(255, pocong.getY());
    }

    @Test
    public void nurseAndBananaThatRunPastScore()
    {
        // With the pocong taken out, what addPisang adds runs past unhindered, and the score
        // reaches 7.
        main.latar.removeObject(play());
        main.latar.addPisang();
        run(4500);
        assertEquals(7, main.latar.getScore());
        assertTrue(Phone.played(sounds, R.raw.nangis8ok));
        assertTrue(Phone.played(sounds, R.raw.point));
    }

    @Test
    public void kissBringsTheStormAndGameOver()
    {
        play();
        // Once the score is 7, 7 s of play lead to the kiss, the storm and game over, as asserted
        // below.
        main.latar.addScore(7);
        run(7000);
        assertEquals(2, Latar.GAMEMODE);
        assertEquals(1, all(GameOver.class).size());
        assertEquals(1, all(BtnClick.class).stream().filter(b -> b.getClass() == BtnClick.class).count());
        for(int sound : new int[] {R.raw.bigkiss, R.raw.pocongtertawa, R.raw.petir, R.raw.mati})
            assertTrue(Phone.played(sounds, sound));
        // requestSave has stored the round's score as the best one.
        assertEquals(7, main.getSharedPreferences("skor", Context.MODE_PRIVATE).getInt("terbaik", 0));
        // Two more seconds let each lightning effect run out its life and the cloud leave past the
        // left edge.
        run(2000);
        assertEquals(0, all(Petir.class).size());
        assertEquals(0, all(Mendung.class).size());
    }

    private Pocong knockOut()
    {
        Pocong pocong = play();
        // A banana placed at 600, 340 meets the standing pocong within the 2 s run.
        main.latar.addObject(new Pisang(), 600, 340);
        run(2000);
        return pocong;
    }

    @Test
    public void bananaKnocksThePocongOut()
    {
        Pocong pocong = knockOut();
        assertEquals(2, Latar.GAMEMODE);
        // Knocked out, the pocong has fallen below the 480 high screen and turned.
        assertTrue(pocong.getY() > 480);
        assertNotEquals(0, pocong.getRotation());
        assertEquals(1, all(GameOver.class).size());
    }

    @Test
    public void restartStartsANewRound()
    {
        knockOut();
        // A nonzero score here makes the reset to 0 below observable.
        main.latar.addScore(5);
        Phone.tap(main, 750, 440);
        run(500);
        assertEquals(0, Latar.GAMEMODE);
        assertEquals(0, main.latar.getScore());
        assertEquals(0, all(GameOver.class).size());
        assertEquals(255, all(Pocong.class).get(0).getY());
    }
}
