package d.a.a;

import android.content.Context;

/**
 * Plain stand-in for a third-party library that App initialises under this shortened name; the
 * code does not say which library it is, so nothing is set up.
 */
public final class a_2 {
    public static void a(Context context) {
    }
}
