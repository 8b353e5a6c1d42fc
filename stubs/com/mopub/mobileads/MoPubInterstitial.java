package com.mopub.mobileads;

import android.app.Activity;

/**
 * Plain stand-in for MoPub's interstitial: no ad content and no network. Loading makes it ready;
 * showing uses the load up, so a new load is needed before it shows again.
 */
public class MoPubInterstitial {
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public void load() {
        // Ready at once, unlike MoPub's asynchronous network load.
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean show() {
        if (!ready) {
            return false;
        }
        ready = false;
        return true;
    }
}
