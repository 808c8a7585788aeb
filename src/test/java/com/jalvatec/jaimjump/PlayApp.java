package com.jalvatec.jaimjump;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * Runs the app on Robolectric's phone as a user starts it (not part of the plain test run):
 * mvn test -Dtest=PlayApp -Dconsent=non-personalized -Dtaps="1:400,200 3:400,100" -Dseconds=6
 * The consent form, when it shows, gets the choice in consent (personalized or non-personalized);
 * each tap is a time in seconds and a point in world coordinates. Writes target/screen.png and
 * prints the game mode and the score.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PlayApp
{
    @Test
    public void play() throws Exception
    {
        Phone.sounds();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        if(form != null && form.isShowing())
            form.getButton(System.getProperty("consent", "personalized").startsWith("non")
                    ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(500, MILLISECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();

        long now = 0;
        for(String tap : System.getProperty("taps", "").trim().split("\\s+"))
        {
            if(tap.isEmpty()) continue;
            String[] t = tap.split("[:,]");
            long at = (long)(Double.parseDouble(t[0]) * 1000);
            ShadowLooper.idleMainLooper(Math.max(0, at - now), MILLISECONDS);
            now = Math.max(now, at);
            Phone.tap(main, Integer.parseInt(t[1]), Integer.parseInt(t[2]));
        }
        ShadowLooper.idleMainLooper(Math.max(0, (long)(Double.parseDouble(System.getProperty("seconds", "3")) * 1000) - now), MILLISECONDS);

        try(FileOutputStream out = new FileOutputStream("target/screen.png"))
        {
            Phone.shot(main.getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("GAMEMODE " + Latar.GAMEMODE + ", score " + main.latar.getScore());
    }
}
