package com.google.android.gms.ads;

/**
 * Plain stand-in for Google Mobile Ads' AdRequest and its Builder ({@link a_2}) under the
 * shortened names the code uses. A request carries nothing.
 */
public final class d_2 {
    private d_2() {
    }

    public static final class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
