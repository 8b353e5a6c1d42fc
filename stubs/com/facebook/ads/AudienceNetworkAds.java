package com.facebook.ads;

import android.content.Context;

/**
 * Plain stand-in for Meta Audience Network's AudienceNetworkAds; there is nothing to initialise.
 */
public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
