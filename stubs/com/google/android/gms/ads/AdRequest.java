package com.google.android.gms.ads;

/**
 * Plain stand-in for Google Mobile Ads' AdRequest and its {@link Builder}. A request carries
 * nothing.
 */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
