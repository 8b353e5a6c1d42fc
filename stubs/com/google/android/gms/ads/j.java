package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in for Google Mobile Ads' InterstitialAd under the shortened name the code uses: no
 * ad content and no network. Loading marks it loaded and tells its listener (d()) on the main
 * thread; showing uses the load up and tells the listener that it was closed (a()).
 */
public class j {
    private final Handler main = new Handler(Looper.getMainLooper());
    private b_2 listener;
    private boolean loaded;

    public j(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        loaded = true;
        main.post(() -> {
            if (listener != null) {
                listener.d();
            }
        });
    }

    public boolean b() {
        return loaded;
    }

    public void c() {
        if (!loaded) {
            return;
        }
        loaded = false;
        main.post(() -> {
            if (listener != null) {
                listener.e();
                listener.a();
            }
        });
    }
}
