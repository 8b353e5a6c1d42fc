package com.google.android.gms.ads;

/**
 * Plain stand-in for Google Mobile Ads' AdSize under the shortened name the code uses; g is the
 * banner size.
 */
public final class e_2 {
    public static final e_2 g = new e_2();

    private e_2() {
    }
}
