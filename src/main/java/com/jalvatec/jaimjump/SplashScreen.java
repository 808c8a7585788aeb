/*
 * Starting screen that settles ad consent before opening MainActivity. With a network present, it
 * asks the consent SDK for the status of the publisher id from resources. A known status sets the
 * static PERSONALIZED flag and moves on; an unknown one loads the consent form, whose close
 * callback does the same. Startup failures end in a dialog whose only button kills the process,
 * and every successful path ends in maininitialized().
 */
package com.jalvatec.jaimjump;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public class SplashScreen extends AppCompatActivity
{
    // Privacy Menu
    private ConsentForm consentForm;
    /**
     * Static and public, so it outlives this activity. It stays false, the default, until a
     * personalized status is reported.
     */
    public static boolean PERSONALIZED;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Without an active network the status cannot be fetched, so startup stops at the error
        // dialog.
        if(isNetworkConnected())
        {
            ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
            String[] publisherIds = {getResources().getString(R.string.publisherid)};
            consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
                @Override
                public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                    // Only UNKNOWN leads to the form. A personalized or non-personalized status
                    // sets the flag and proceeds directly.
                    if(consentStatus == ConsentStatus.UNKNOWN) displayConsentForm();    // Show consent form
                    else if(consentStatus == ConsentStatus.PERSONALIZED) { PERSONALIZED = true; maininitialized(); }   // Response, Ads = Personal, start initialized()
                    else if(consentStatus == ConsentStatus.NON_PERSONALIZED){ PERSONALIZED = false; maininitialized(); }// Response, Ads = Non-Personal, start initialized()
                }

                @Override
                public void onFailedToUpdateConsentInfo(String errorDescription) {
                    errorDialog(errorDescription);
                }
            });
        }
        else
        {
            errorDialog("Sorry. This app need internet connection to debug geography of European Economic Area (EEA) for permission to display ads from our affiliate partners, such as AdMob. To know more about privacy policy of our affiliate partners, you may visit the link that provided in this privacy policy page of this app.");
        }
    }

    private void displayConsentForm() {
        // The form offers both ad options and uses the privacy URL from resources. It loads
        // asynchronously and is shown only when onConsentFormLoaded fires.
        consentForm = new ConsentForm.Builder(this, getAppsPrivacyPolicy()).withListener(new ConsentFormListener() {
            @Override
            public void onConsentFormLoaded() {
                consentForm.show();             // After onConsentFormLoaded, display the form
            }

            @Override
            public void onConsentFormOpened() {                 // Consent menu open state
            }

            @Override
            public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                Toast.makeText(getApplicationContext(), "Consent Status : " + consentStatus, Toast.LENGTH_LONG).show();
                // Any other status leaves PERSONALIZED unchanged, but the app still proceeds.
                if (consentStatus == ConsentStatus.PERSONALIZED) {
                    PERSONALIZED = true;
                } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                    PERSONALIZED = false;
                }
                maininitialized();      // Jika User sudah Memilih dari Menu di atas, langsung panggil initialized();
            }

            @Override
            public void onConsentFormError(String errorDescription) {
                // A form error blocks startup only for online users whose location is in or
                // possibly in the EEA. Everyone else proceeds.
                if(isNetworkConnected())
                {
                    ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
                    if (consentInformation.isRequestLocationInEeaOrUnknown())
                    {
                        errorDialog(errorDescription);
                    }
                    else
                    {
                        maininitialized();      // All Non-EEA Countrys, start initialized() directly
                    }
                }
                else
                {
                    maininitialized();          // offline always to initialized();
                }
            }
        })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        consentForm.load();
    }

    private URL getAppsPrivacyPolicy() {
        // Returns null when the resource string is not a valid URL, after printing the stack
        // trace.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(getResources().getString(R.string.privacyurl));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return privacyUrl;
    }

    private void maininitialized()
    {
        // new Handler() binds to the calling thread's looper, so this must be called on a thread
        // that has one.
        Handler handler = new Handler();
        final Runnable r = new Runnable() {
            public void run() {
                // This method will be executed once handler task will finish
                startActivity(new Intent(SplashScreen.this, MainActivity.class));
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                finish();
            }
        };handler.postDelayed(r, 500);
    }

    private void errorDialog(String text)
    {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("EEA Initialization Error");
        // Not cancelable, so Back or an outside tap cannot dismiss it; the OK button, which kills
        // the process, is the only way out.
        alertDialog.setCancelable(false);
        // Inflate the notification layout as AlertDialog's view
        View view = LayoutInflater.from(this).inflate(R.layout.notification, null, false);

        // Add views to notification layout
        TextView noteText = view.findViewById(R.id.note_text);
        noteText.setText(text);
        alertDialog.setView(view);

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        alertDialog.show();
    }

    private boolean isNetworkConnected()
    {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Checks only that some network is active, not that the internet is reachable.
        return cm.getActiveNetworkInfo() != null;
    }
}
