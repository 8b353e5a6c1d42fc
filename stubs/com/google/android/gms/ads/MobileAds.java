package com.google.android.gms.ads;

import android.content.Context;

/**
 * Plain stand-in for Google Mobile Ads' MobileAds; there is nothing to initialise.
 */
public final class MobileAds {
    /**
     * Empty here, while the real call initialises the SDK.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
