package com.google.ads.consent;

/**
 * STAND-IN for the consent SDK, which no registry here serves.
 */
public enum ConsentStatus
{
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
