package com.appnext.base;

import android.content.Context;

/**
 * Plain stand-in for Appnext's SDK entry point; there is nothing to initialise.
 */
public final class Appnext {
    public static void init(Context context) {
    }
}
