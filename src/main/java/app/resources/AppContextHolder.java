package app.resources;

import android.content.Context;

/**
 * Holds the application context for the SDK parts that have none of their own; App hands it over
 * when it is created.
 */
public final class AppContextHolder {
    private static Context context;

    /**
     * Keeps the application context, not the one passed in, so no activity is held for the life of
     * the process. getContext returns null until this is called.
     */
    public static void setContext(Context context) {
        AppContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
