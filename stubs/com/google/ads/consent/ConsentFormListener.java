package com.google.ads.consent;

/**
 * STAND-IN for the consent SDK, which no registry here serves.
 */
public interface ConsentFormListener
{
    void onConsentFormLoaded();

    void onConsentFormOpened();

    void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree);

    void onConsentFormError(String errorDescription);
}
