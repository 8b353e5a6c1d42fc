package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX's AppCompatActivity: the base class of the app's screens. A plain Activity
 * does all that the screens ask of it.
 */
public class AppCompatActivity extends Activity {
}
