package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX's AppCompatActivity, which the code reaches under this shortened name: the
 * base class of the app's screens. A plain Activity does all that the screens ask of it.
 */
public class d_2 extends Activity {
}
