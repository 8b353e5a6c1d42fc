package com.google.android.gms.ads;

/**
 * Plain stand-in for Google Mobile Ads' AdListener under the shortened name the code uses; App
 * subclasses it. a() closed, a(int) failed to load, d() loaded, e() opened.
 */
public abstract class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void onAdClicked() {
    }
}
