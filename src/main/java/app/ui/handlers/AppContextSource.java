/*
 * One static Context shared by all code; it is null until assigned, and getContext returns
 * whatever was last set.
 */
package app.ui.handlers;

import android.content.Context;

/**
 * The application context, set once by BaseApplication.onCreate, for code that runs without an
 * activity (receivers, workers, timers, preferences).
 */
public final class AppContextSource {
    public static Context context;

    public static Context getContext() {
        return context;
    }
}
