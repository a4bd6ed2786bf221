// Stand-in for AppLovin MAX's interstitial (the ad SDK is not rebuilt here). There is no ad network,
// so every load fails unless a test sets fill; a shown ad is at once displayed and hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    /** Set only by tests: when true, loads succeed. */
    public static boolean fill;
    /** How many ads were shown, for tests. */
    public static int shown;

    private final String adUnitId;
    private final MaxAd ad = new MaxAd() {};
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub answers inside the same call, unlike the SDK, which reports the result later.
     */
    public void loadAd() {
        ready = fill;
        if (ready) {
            listener.onAdLoaded(ad);
        } else {
            listener.onAdLoadFailed(adUnitId, new MaxError() {});
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        shown++;
        listener.onAdDisplayed(ad);
        listener.onAdHidden(ad);
    }
}
