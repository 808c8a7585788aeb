package com.google.ads.consent;

/**
 * STAND-IN for the consent SDK, which no registry here serves.
 */
public interface ConsentInfoUpdateListener
{
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}
