package com.jalvatec.jaimjump;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric's phone: touches on the game's view in world coordinates, and the sounds it plays.
 */
class Phone
{
    static View view(MainActivity main)
    {
        return ((ViewGroup)main.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * What the view shows.
     */
    static Bitmap shot(View view)
    {
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot;
    }

    static void touch(MainActivity main, int action, int x, int y)
    {
        View view = view(main);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                x * view.getWidth() / (float)main.latar.getWidth(), y * view.getHeight() / (float)main.latar.getHeight(), 0));
    }

    static void tap(MainActivity main, int x, int y)
    {
        touch(main, MotionEvent.ACTION_DOWN, x, y);
        touch(main, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Lets every sound play for a minute (a looping one would pile up its repeats in Robolectric); the list fills with the players that the app creates.
     */
    static List<ShadowMediaPlayer> sounds()
    {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return players;
    }

    static boolean played(List<ShadowMediaPlayer> players, int resid)
    {
        return players.stream().anyMatch(p -> p.getSourceResId() == resid);
    }
}
