package ads;

/**
 * STAND-IN for an interstitial ad network, which this project does not include: it is told whether
 * ads may be personalised, shows no ad and reports the ad closed at once.
 */
public final class Interstitial
{
    public static void show(boolean personalized, Runnable onClosed)
    {
        onClosed.run();
    }
}
