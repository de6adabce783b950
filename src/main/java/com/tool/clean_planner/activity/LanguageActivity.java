/*
 * Lets the user pick the app language from a fixed list of sixteen entries shown through
 * LanguageAdapter. What it does depends on the static isSetupFlow flag. In setup, the device
 * locale decides the starting choice and may add an "Auto" entry at the top. Otherwise the entry
 * matching the stored key_language and key_country preferences is marked. selectedLang and
 * selectedCountry hold the current choice for the click handlers, and in setup the back arrow is
 * hidden and the back press is ignored.
 */
package com.tool.clean_planner.activity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.LocaleManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.ui.list.LanguageAdapter;

import app.binding.LanguageBinding;

import app.ui.handlers.LanguageClickListener;


import com.tool.clean_planner.model.Language;
import com.utils.cleaner.total.qwer.R;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.ui.BaseActivity;

import ads.Prefs;

public final class LanguageActivity extends BaseActivity {
    /**
     * Set from outside before this screen opens, it picks the selection logic, the Next or Save
     * label, the back arrow's visibility and whether back is ignored.
     */
    public static boolean isSetupFlow;

    /**
     * Starts from the stored preferences with an empty default, and during setup is replaced by
     * the device locale's match.
     */
    public String selectedLang;
    public String selectedCountry;

    public LanguageAdapter languageAdapter;

    @Override
    public final ViewBinding createBinding() {
        LanguageBinding inflate = LanguageBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void initViews() {
        Locale locale;
        this.selectedLang = Prefs.getString("key_language", "");
        this.selectedCountry = Prefs.getString("key_country", "");
        ArrayList languages = new ArrayList();
        // Shared message for the non-null checks on the two locale reads below.
        String expression = "get(...)";
        // Order matters: index 0 is English, the fallback selection, and "zh" appears twice, told
        // apart only by country CN or TW.
        languages.add(new Language("English", "en", "US", false));
        languages.add(new Language("简体中文", "zh", "CN", false));
        languages.add(new Language("português", "pt", "PT", false));
        languages.add(new Language("Español", "es", "ES", false));
        languages.add(new Language("Français", "fr", "FR", false));
        languages.add(new Language("Deutsch", "de", "DE", false));
        languages.add(new Language("ไทย", "th", "TH", false));
        languages.add(new Language("Bahasa Indonesia", "id", "ID", false));
        languages.add(new Language("Melayu", "ms", "MY", false));
        languages.add(new Language("Tiếng Việt", "vi", "VN", false));
        languages.add(new Language("日本語 ", "ja", "JP", false));
        languages.add(new Language("Italiano", "it", "IT", false));
        languages.add(new Language("한국인", "ko", "KR", false));
        languages.add(new Language("Nederlands", "nl", "NL", false));
        languages.add(new Language("繁體中文", "zh", "TW", false));
        languages.add(new Language("Türk", "tr", "TR", false));
        if (isSetupFlow) {
            LocaleManager localeManager;
            // On API 33 and above the first system locale comes from LocaleManager, while older
            // versions, or a missing service, use the first locale of the resource configuration.
            if (Build.VERSION.SDK_INT >= 33 && (localeManager = getSystemService(LocaleManager.class)) != null) {
                locale = localeManager.getSystemLocales().get(0);
                Intrinsics.checkNotNullExpressionValue(locale, expression);
            } else {
                locale = getResources().getConfiguration().getLocales().get(0);
                Intrinsics.checkNotNullExpressionValue(locale, expression);
            }
            ArrayList matches = new ArrayList();
            Iterator it = languages.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                Language language = (Language) next;
                // Only the language code is compared, so a device set to pt with region BR still
                // matches the pt/PT entry.
                if (TextUtils.equals(locale.getLanguage(), language.getLang())) {
                    matches.add(next);
                }
            }
            List list = CollectionsKt.toList(matches);
            // With no match, English at index 0 is selected, no Auto entry is added and the stored
            // values stay as read.
            if (list.isEmpty()) {
                ((Language) languages.get(0)).setSelected(true);
            } else {
                // Inserting at index 0 shifts every language down by one. The first match supplies
                // language and country, so Chinese first gets CN and is corrected just below.
                languages.add(0, new Language("Auto", true));
                this.selectedLang = ((Language) list.get(0)).getLang();
                this.selectedCountry = ((Language) list.get(0)).getCountry();
                String deviceLanguage = locale.getLanguage();
                Locale chinese = Locale.CHINESE;
                Intrinsics.checkNotNullExpressionValue(chinese, "CHINESE");
                // For Chinese the region decides: CN or no region keeps CN, and any other region,
                // such as HK or TW, picks TW.
                if (TextUtils.equals(deviceLanguage, chinese.getLanguage())) {
                    String country = locale.getCountry();
                    Locale simplifiedChinese = Locale.SIMPLIFIED_CHINESE;
                    // A system locale without a region counts as Simplified Chinese
                    if (Intrinsics.areEqual(country, simplifiedChinese.getCountry()) || country.length() == 0) {
                        this.selectedCountry = Locale.SIMPLIFIED_CHINESE.getCountry();
                        Intrinsics.checkNotNullExpressionValue(this.selectedCountry, "getCountry(...)");
                    } else {
                        this.selectedCountry = Locale.TRADITIONAL_CHINESE.getCountry();
                        Intrinsics.checkNotNullExpressionValue(this.selectedCountry, "getCountry(...)");
                    }
                }
            }
        } else {
            // A stored English language selects index 0 whatever the stored country, and any other
            // value goes through the search below.
            String storedLang = this.selectedLang;
            if (storedLang == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lang");
                throw null;
            } else if (Intrinsics.areEqual(storedLang, Locale.ENGLISH.getLanguage())) {
                ((Language) languages.get(0)).setSelected(true);
            } else {
                // Finds the first entry matching both stored language and country, e.g. "zh"/"TW"
                // gives 14. If none matches, matchIndex ends at -1 and nothing is selected.
                int matchIndex = 0;
                Iterator it2 = languages.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        matchIndex = -1;
                        break;
                    }
                    Object entry = it2.next();
                    // Guards the counter against int overflow, which sixteen entries never reach.
                    if (matchIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Language candidate = (Language) entry;
                    String wantedLang = this.selectedLang;
                    if (wantedLang == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lang");
                        throw null;
                    }
                    if (Intrinsics.areEqual(wantedLang, candidate.getLang())) {
                        String wantedCountry = this.selectedCountry;
                        if (wantedCountry == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("country");
                            throw null;
                        } else if (Intrinsics.areEqual(wantedCountry, candidate.getCountry())) {
                            break;
                        }
                    }
                    matchIndex++;
                }
                // Only the matched entry is marked, and without a match the list starts with
                // nothing selected.
                if (matchIndex >= 0) {
                    ((Language) languages.get(matchIndex)).setSelected(true);
                }
            }
        }
        this.languageAdapter = new LanguageAdapter(languages);
        ((LanguageBinding) getBinding()).rvLanguage.setAdapter(this.languageAdapter);
        ((LanguageBinding) getBinding()).rvLanguage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // During setup the back arrow is hidden but keeps its place, so the title does not move.
        ((LanguageBinding) getBinding()).layoutTitle.ivBack.setVisibility(isSetupFlow ? 4 : 0);
        ((LanguageBinding) getBinding()).layoutTitle.tvTitle.setText(getString(R.string.language_settings));
        ((LanguageBinding) getBinding()).layoutTitle.tvRight.setText(getString(isSetupFlow ? R.string.next : R.string.save));
        ((LanguageBinding) getBinding()).layoutTitle.tvRight.setVisibility(0);
        ((LanguageBinding) getBinding()).layoutTitle.ivBack.setOnClickListener(new LanguageClickListener(this, 0));
        ((LanguageBinding) getBinding()).layoutTitle.tvRight.setOnClickListener(new LanguageClickListener(this, 1));
    }

    /**
     * During setup a back press does nothing, so this screen stays open; otherwise it just
     * finishes.
     */
    @Override
    public final void handleBackPress() {
        if (isSetupFlow) {
            return;
        }
        finish();
    }
}
