/*
 * Exercises the language picker under Robolectric. Picking a row and tapping the title bar's right
 * action saves the language and country to Prefs, applies the locale to the application and to
 * screens built later, and finishes the activity. A stored language and country pair preselects
 * the matching row. In the first-run setup flow, the device language row is labelled "Auto", back
 * does not leave, and the action opens home and clears the flag. Prefs, StackHolder.stack and
 * LanguageActivity.isSetupFlow are static state, so each test starts and ends with all three
 * reset.
 */
package com.tool.clean_planner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tool.clean_planner.model.Language;
import com.utils.cleaner.total.qwer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ads.Prefs;
import ads.StackHolder;
import app.binding.LanguageBinding;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    /**
     * The Robolectric application; its resource configuration shows whether the chosen locale was
     * applied to the whole process, not just to one activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Annotated both ways so the static state is clean before a test runs and is not left behind
     * for the next test class.
     */
    @Before
    @After
    public void reset() {
        Prefs.getPrefs().edit().clear().commit();
        StackHolder.stack.clear();
        LanguageActivity.isSetupFlow = false;
    }

    /**
     * Advances the main looper's virtual clock by 100 ms so posted work, such as binding
     * RecyclerView rows and handling a click, actually runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Matches on the visible text of each row's R.id.name, looking only at children that are
     * currently attached, so the list must already be laid out (call idle first). If no row
     * matches, it fails with an AssertionError that names the row.
     */
    private static void tapRow(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString().equals(name)) {
                list.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void savingAChoiceStoresItAndAppliesTheLocale() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        LanguageBinding binding = (LanguageBinding) activity.getBinding();
        idle();
        tapRow(binding.rvLanguage, "Français");
        // The title bar's right text acts as the save action; nothing is stored until it is
        // tapped.
        binding.layoutTitle.tvRight.performClick();

        assertEquals("fr", Prefs.getString("key_language", ""));
        assertEquals("FR", Prefs.getString("key_country", ""));
        assertTrue(activity.isFinishing());
        assertEquals(Locale.FRANCE, app.getResources().getConfiguration().getLocales().get(0));
        // A freshly built screen must show the French locale too, so the choice lasts beyond the
        // activity that made it.
        SettingsActivity next = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(Locale.FRANCE, next.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void theStoredChoiceIsPreselectedByLanguageAndCountry() {
        // Prefs.put takes the value first and the key second; both keys are the ones the save test
        // reads back.
        Prefs.put("zh", "key_language");
        Prefs.put("TW", "key_country");
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        List<String> selected = new ArrayList<>();
        // Reads the adapter's items rather than the views, so the check does not depend on layout;
        // expecting only "繁體中文" for zh plus TW shows that the country is matched as well as the
        // language.
        for (Object item : activity.languageAdapter.items) {
            if (((Language) item).isSelected()) {
                selected.add(((Language) item).getName());
            }
        }
        assertEquals(List.of("繁體中文"), selected);
    }

    @Test
    public void firstRunSetupNextLandsOnHome() {
        LanguageActivity.isSetupFlow = true;
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        LanguageBinding binding = (LanguageBinding) activity.getBinding();
        idle();
        // the device language (English) is offered as "Auto" and preselected; back does not leave
        assertEquals("Auto", ((TextView) binding.rvLanguage.getChildAt(0).findViewById(R.id.name)).getText().toString());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());

        // No row was tapped, so the preselected Auto row is what gets saved, which is why "en" is
        // stored.
        binding.layoutTitle.tvRight.performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("en", Prefs.getString("key_language", ""));
        // The flag is cleared once setup hands over to home, so a later visit to the picker
        // behaves as a normal settings screen.
        assertFalse(LanguageActivity.isSetupFlow);
    }
}
