/*
 * Exposes the app's preferences as a function, so they are fetched only when the caller first asks
 * for them.
 */
package prefs;

import android.content.SharedPreferences;

import ads.Prefs;
import kotlin.jvm.functions.Function0;

/** Supplies AdManager's preferences lazily: the app's own preferences file. */
public final class PreferenceInitializer {
    /**
     * A method reference: Prefs.getPrefs runs on every invoke, not once when the class loads.
     */
    public static final Function0<SharedPreferences> preferencesProvider = Prefs::getPrefs;
}
