package app.resources.editor;

import android.util.Log;

/**
 * The editor SDK's shared parts: its event tracker writes each event to the log.
 */
public final class EditorSdk {
    private static final Tracker tracker = new Tracker();

    public static Tracker getTracker() {
        return tracker;
    }

    public static class Tracker {
        /**
         * Logs at info level under the tag EditorSdk and sends nothing elsewhere.
         */
        public void trackEvent(String category, String action, String label) {
            Log.i("EditorSdk", category + ": " + action + " (" + label + ")");
        }
    }
}
