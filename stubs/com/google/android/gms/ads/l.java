package com.google.android.gms.ads;

import android.content.Context;

/**
 * Plain stand-in for Google Mobile Ads' MobileAds under the shortened name the code uses; there is
 * nothing to initialise.
 */
public final class l {
    public static void a(Context context, String applicationId) {
    }
}
