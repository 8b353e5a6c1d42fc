package com.google.android.gms.ads;

/**
 * Plain stand-in for Google Mobile Ads' AdSize, with the banner size.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
