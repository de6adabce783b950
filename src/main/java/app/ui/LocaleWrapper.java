/*
 * Copies the current configuration, sets the locale on the copy and builds a new context from it;
 * it also makes the locale the process-wide default.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

/** Gives a screen a context whose resources use the app's chosen language. */
public final class LocaleWrapper {
    public static Context wrap(Context context, Locale locale) {
        Locale.setDefault(locale);
        // Working on a copy leaves the original context's configuration untouched.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }
}
