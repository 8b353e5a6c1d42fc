package com.zenvanix.dslr_bokeh_photo_editor;

import android.app.Activity;

import com.mopub.mobileads.MoPubInterstitial;

/**
 * Loads and shows a MoPub interstitial for one placement. The config's "28" key (mopubAdsEnabled)
 * turns loading on; its mopub1 to mopub5 flags tell the screens where to show it.
 */
public class InterstitialAdManager {
    private final MoPubInterstitial interstitial;

    public InterstitialAdManager(Activity activity, String placement) {
        interstitial = new MoPubInterstitial(activity, placement);
    }

    public void loadInterstitial() {
        // Loads only when the flag is exactly the string "1". With null or any other value nothing
        // loads, and showInterstitial then does nothing.
        if ("1".equals(App.mopubAdsEnabled)) {
            interstitial.load();
        }
    }

    public void showInterstitial() {
        // Shows only an ad that is already loaded and never waits for one.
        if (interstitial.isReady()) {
            interstitial.show();
        }
    }
}
