package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * STAND-IN for the consent SDK, which no registry here serves. The status it answers is the one
 * stored on the device, UNKNOWN until a choice in ConsentForm stores one; the location is unknown.
 */
public class ConsentInformation
{
    private final SharedPreferences preferences;

    private ConsentInformation(Context context)
    {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context)
    {
        return new ConsentInformation(context);
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener)
    {
        for (String id : publisherIds)
        {
            if (id == null || id.trim().isEmpty())
            {
                listener.onFailedToUpdateConsentInfo("No publisher id given");
                return;
            }
        }
        listener.onConsentInfoUpdated(ConsentStatus.valueOf(preferences.getString("status", ConsentStatus.UNKNOWN.name())));
    }

    public boolean isRequestLocationInEeaOrUnknown()
    {
        return true;
    }

    void setConsentStatus(ConsentStatus status)
    {
        preferences.edit().putString("status", status.name()).apply();
    }
}
