/*
 * Robolectric tests that start SplashScreen against the consent stubs and check what the user sees
 * and whether MainActivity is launched. The helper choose clicks a button on the newest consent
 * form, and mainActivityAfterHalfASecond checks that the launch is delayed. The status picked in
 * the form is written to the stub's "consent" preferences and read back on the next start. The
 * static SplashScreen.PERSONALIZED field outlives each activity, so each test sets it before it
 * checks it.
 */
package com.jalvatec.jaimjump;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest
{
    /**
     * SplashScreen as it is, with a blank publisher id in its resources.
     */
    public static class BlankPublisherId extends SplashScreen
    {
        @Override
        public Resources getResources()
        {
            Resources r = super.getResources();
            // The wrapper reuses the real assets, metrics and configuration, so every other
            // resource id still resolves as usual.
            return new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration())
            {
                @Override
                public String getString(int id)
                {
                    return id == R.string.publisherid ? " " : super.getString(id);
                }
            };
        }
    }

    /**
     * This only passes if MainActivity starts after 400 ms and no later than 500 ms; it returns
     * null when nothing was started by then.
     */
    private static Intent mainActivityAfterHalfASecond(Activity splash)
    {
        ShadowLooper.idleMainLooper(400, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    private static void choose(int button)
    {
        // The newest framework AlertDialog is the stub's consent form; idling the looper after the
        // click runs the work the choice posted.
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        form.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void firstStartShowsTheFormAndTheChoiceOpensTheGame()
    {
        // Setting the flag to true first proves that the negative choice cleared it, since the
        // static value would otherwise carry over from an earlier test.
        SplashScreen.PERSONALIZED = true;
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        choose(AlertDialog.BUTTON_NEGATIVE);

        assertFalse(SplashScreen.PERSONALIZED);
        assertEquals("Consent Status : NON_PERSONALIZED", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), mainActivityAfterHalfASecond(splash).getComponent().getClassName());
    }

    @Test
    public void storedStatusOpensTheGameWithoutTheForm()
    {
        Robolectric.buildActivity(SplashScreen.class).setup();
        // The first start stores PERSONALIZED in the stub's preferences; clearing the flag
        // afterwards forces the second start to read the stored status back.
        choose(AlertDialog.BUTTON_POSITIVE);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        SplashScreen.PERSONALIZED = false;

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // An unchanged latest dialog shows that the second start opened no new form.
        assertEquals(form, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(SplashScreen.PERSONALIZED);
        assertEquals(MainActivity.class.getName(), mainActivityAfterHalfASecond(splash).getComponent().getClassName());
    }

    private static void assertErrorDialog(Activity splash, String message)
    {
        // ShadowDialog is used because the error dialog is an androidx dialog, not a framework
        // AlertDialog, so ShadowAlertDialog would not return it.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog)ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("EEA Initialization Error", ((TextView)dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(message, ((TextView)dialog.findViewById(R.id.note_text)).getText().toString());
        assertNull(mainActivityAfterHalfASecond(splash));
    }

    @Test
    public void failedUpdateShowsTheError()
    {
        SplashScreen splash = Robolectric.buildActivity(BlankPublisherId.class).setup().get();
        assertErrorDialog(splash, "No publisher id given");
    }

    @Test
    public void noNetworkShowsTheError()
    {
        ConnectivityManager cm = (ConnectivityManager)RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertErrorDialog(splash, "Sorry. This app need internet connection to debug geography of European Economic Area (EEA) for permission to display ads from our affiliate partners, such as AdMob. To know more about privacy policy of our affiliate partners, you may visit the link that provided in this privacy policy page of this app.");
    }
}
