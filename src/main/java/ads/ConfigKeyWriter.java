/*
 * Called once per key of a remote config JSONObject, it stores that key's value in a
 * SharedPreferences editor under a package-prefixed name, choosing the putter from the value's
 * runtime type. The caller owns the editor and has to apply or commit it after all keys are
 * written.
 */
package ads;

import android.content.SharedPreferences;

import app.ui.handlers.AppContextSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

/**
 * Writes one key of the remote config into the editor as "<package>_<key>", keeping the JSON
 * value's type, so Prefs.getAppValue reads it back with the matching getter.
 */
public final class ConfigKeyWriter implements Function1<Object, Unit> {
    public final JSONObject config;
    public final SharedPreferences.Editor editor;

    public ConfigKeyWriter(JSONObject config, SharedPreferences.Editor editor) {
        this.config = config;
        this.editor = editor;
    }

    @Override
    public final Unit invoke(Object key) {
        // The prefix keeps config entries apart from other preferences; e.g. key "ad_gap" in
        // package com.x becomes "com.x_ad_gap".
        String name = AppContextSource.getContext().getPackageName() + "_" + key;
        Object value = config.opt((String) key);
        // Integer and Long are tested before Number so whole numbers keep their exact type; only
        // other numbers, such as a Double 0.5, fall through and are stored as float.
        if (value instanceof Integer) {
            editor.putInt(name, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(name, (Long) value);
        } else if (value instanceof Number) {
            editor.putFloat(name, ((Number) value).floatValue());
        } else if (value instanceof Boolean) {
            editor.putBoolean(name, (Boolean) value);
        } else if (value != null && value != JSONObject.NULL) {
            editor.putString(name, value.toString());
        }
        return Unit.INSTANCE;
    }
}
