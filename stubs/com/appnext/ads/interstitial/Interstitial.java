package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in for Appnext's Interstitial: no ad content and no network. Loading marks it loaded
 * and calls the loaded callback on the main thread; showing uses the load up and calls the opened
 * and closed callbacks.
 */
public class Interstitial {
    public interface OnAdLoaded {
        void adLoaded(String placementId, String creativeType);
    }

    public interface OnAdOpened {
        void adOpened();
    }

    public interface OnAdClicked {
        void adClicked();
    }

    public interface OnAdClosed {
        void onAdClosed();
    }

    public interface OnAdError {
        void adError(String message);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private boolean loaded;
    private OnAdLoaded onAdLoaded;
    private OnAdOpened onAdOpened;
    private OnAdClosed onAdClosed;

    public Interstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        loaded = true;
        main.post(() -> {
            if (onAdLoaded != null) {
                onAdLoaded.adLoaded(placementId, "static");
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void showAd() {
        if (!loaded) {
            return;
        }
        loaded = false;
        main.post(() -> {
            if (onAdOpened != null) {
                onAdOpened.adOpened();
            }
            if (onAdClosed != null) {
                onAdClosed.onAdClosed();
            }
        });
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onAdLoaded = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        onAdOpened = callback;
    }

    /** Nothing is clicked in the stand-in, so the callback is never called. */
    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        onAdClosed = callback;
    }

    /** The stand-in never fails, so the callback is never called. */
    public void setOnAdErrorCallback(OnAdError callback) {
    }
}
