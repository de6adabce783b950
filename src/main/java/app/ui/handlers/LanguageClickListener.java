/*
 * Handles clicks on the language-choice screen: action 0 acts as back, and any other action
 * confirms the chosen language. Confirming saves language and country to Prefs, applies the locale
 * to application resources, recreates the other tracked activities and finishes with an OK result.
 * The static LanguageActivity.isSetupFlow flag, shared between both actions, decides whether back
 * may close the screen and whether confirming may open MainActivity.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.view.View;

import com.tool.clean_planner.activity.LanguageActivity;
import com.tool.clean_planner.activity.MainActivity;
import com.tool.clean_planner.model.Language;

import java.util.Locale;
import java.util.Stack;

import ads.Prefs;
import ads.StackHolder;
import app.binding.LanguageBinding;
import app.ui.list.LanguageAdapter;

public final class LanguageClickListener implements android.view.View.OnClickListener {

    public final LanguageActivity activity;
    public final int action;

    public LanguageClickListener(LanguageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LanguageActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // During the setup flow, back does nothing, so the screen cannot be closed without
                // a choice.
                if (!LanguageActivity.isSetupFlow) {
                    activity.finish();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LanguageAdapter adapter = activity.languageAdapter;
                // An adapter that is not yet set throws, so a selection is never read from null.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Language selected = adapter.selectedLanguage;
                // With no language selected, the click does nothing and the screen stays open.
                if (selected != null) {
                    ((LanguageBinding) activity.getBinding()).layoutTitle.tvRight.setClickable(false);
                    // The activity's current language and country act as fallbacks, and both must
                    // already be set or the click throws.
                    String lang = activity.selectedLang;
                    if (lang == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lang");
                        throw null;
                    }
                    String country = activity.selectedCountry;
                    if (country == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("country");
                        throw null;
                    }
                    // An empty lang code keeps the fallbacks. For example, a selection with lang
                    // "fr" and country "FR" replaces both, while one with lang "" leaves the
                    // activity's values in place.
                    if (selected.getLang().length() > 0) {
                        lang = selected.getLang();
                        country = selected.getCountry();
                    }
                    Prefs.put(lang, "key_language");
                    Prefs.put(country, "key_country");
                    Locale locale = new Locale(lang, country);
                    // If no application context is stored yet, the prefs are still saved but the
                    // live resources keep their old locale.
                    Context appContext = AppContextSource.context;
                    if (appContext != null) {
                        Resources resources = appContext.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                        // A copy of the current configuration gets the new locale, through both
                        // setLocale and a one-entry LocaleList, before it is pushed back.
                        Configuration configuration = new Configuration(resources.getConfiguration());
                        configuration.setLocale(locale);
                        configuration.setLocales(new LocaleList(locale));
                        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                    }
                    // Recreate the other open activities so they pick up the new locale
                    for (Activity opened : (Stack<Activity>) StackHolder.stack) {
                        // This screen is skipped because it finishes below instead of being
                        // recreated.
                        if (!(opened instanceof LanguageActivity)) {
                            opened.recreate();
                        }
                    }
                    // First-run setup: Next leads on to home, which the launch screen put under
                    // this one (opened here if nothing is under it); later visits are not setup.
                    if (LanguageActivity.isSetupFlow) {
                        // Clearing the flag first means later visits to this screen behave as
                        // ordinary settings visits.
                        LanguageActivity.isSetupFlow = false;
                        if (activity.isTaskRoot()) {
                            activity.startActivity(new Intent(activity, MainActivity.class));
                        }
                    }
                    // -1 is Activity.RESULT_OK, which tells the caller that a language was
                    // applied.
                    activity.setResult(-1);
                    activity.finish();
                }
                return;
            }
        }
    }
}
