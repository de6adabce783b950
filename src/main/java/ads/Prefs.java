/*
 * Typed wrapper around one private SharedPreferences file named clean_planner, opened lazily from
 * the application context on first use. Readers pick the getter from a key and a default value,
 * and writers pick the editor method from the value's runtime type. saveJsonConfig bulk-writes a
 * JSON object's keys through ConfigKeyWriter into one editor. Every access goes through getPrefs,
 * so the context source must be ready before the first call.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import java.util.Iterator;

import org.json.JSONObject;

import android.content.Context;

import app.ui.handlers.AppContextSource;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class Prefs {
    public static final Lazy lazyPrefs;

    static {
        lazyPrefs = LazyKt.lazy(() -> AppContextSource.getContext().getSharedPreferences("clean_planner", Context.MODE_PRIVATE));
    }

    /**
     * The default's runtime type selects the getter; for example, Integer 3 reads through getInt.
     * A Double or null default throws IllegalArgumentException, and a stored value of another type
     * makes SharedPreferences throw ClassCastException.
     */
    public static Object getAny(Object defaultValue, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (defaultValue instanceof String) {
            return getString(key, (String) defaultValue);
        }
        if (defaultValue instanceof Integer) {
            return getInt(key, ((Number) defaultValue).intValue());
        }
        if (defaultValue instanceof Long) {
            return getLong(key, ((Number) defaultValue).longValue());
        }
        if (defaultValue instanceof Boolean) {
            return getBoolean(key, (Boolean) defaultValue);
        }
        if (defaultValue instanceof Float) {
            return getPrefs().getFloat(key, ((Number) defaultValue).floatValue());
        }
        throw new IllegalArgumentException("Unknown type");
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getPrefs().getBoolean(key, defaultValue);
    }

    public static SharedPreferences.Editor edit() {
        return getPrefs().edit();
    }

    public static int getInt(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getPrefs().getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getPrefs().getLong(key, defaultValue);
    }

    public static SharedPreferences getPrefs() {
        Object value = lazyPrefs.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SharedPreferences) value;
    }

    public static String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        String stored = getPrefs().getString(key, defaultValue);
        // A stored empty string counts as missing, so the default is returned both when the value
        // is absent and when it is empty.
        if (stored == null || stored.length() == 0) {
            return defaultValue;
        }
        return stored.toString();
    }

    // Reads a value stored under a key prefixed with the app's package name
    public static Object getAppValue(Object defaultValue, String key) {
        // Example: with package name p.q and key ut, the lookup key is p.q_ut.
        return getAny(defaultValue, AppContextSource.getContext().getPackageName() + "_" + key);
    }

    /**
     * The value's runtime type picks the editor method; for example, Long.valueOf(5) calls
     * putLong. Any other type throws IllegalArgumentException before anything is written.
     */
    public static void put(Object value, String key) {
        SharedPreferences.Editor editor;
        Intrinsics.checkNotNullParameter(value, "value");
        if (value instanceof Integer) {
            editor = edit().putInt(key, ((Number) value).intValue());
        } else if (value instanceof Long) {
            editor = edit().putLong(key, ((Number) value).longValue());
        } else if (value instanceof String) {
            editor = edit().putString(key, (String) value);
        } else if (value instanceof Float) {
            editor = edit().putFloat(key, ((Number) value).floatValue());
        } else {
            if (!(value instanceof Boolean)) {
                throw new IllegalArgumentException("Unknown type");
            }
            editor = edit().putBoolean(key, (Boolean) value);
        }
        // apply writes asynchronously and reports no failure to the caller.
        editor.apply();
    }

    public static void saveJsonConfig(String json) {
        try {
            // The literal text null, an empty string and JSON that fails to parse leave the
            // preferences unchanged, and any exception is swallowed. A null argument also ends in
            // the catch.
            if (!Intrinsics.areEqual("null", json)) {
                if (json.length() != 0) {
                    JSONObject config = new JSONObject(json);
                    SharedPreferences.Editor editor = getPrefs().edit();
                    Iterator<String> keys = config.keys();
                    ConfigKeyWriter keyWriter = new ConfigKeyWriter(config, editor);
                    // Keys are staged in the shared editor and applied once after iteration, so an
                    // exception part way through skips the apply.
                    keys.forEachRemaining(new ConsumerAdapter(keyWriter));
                    editor.apply();
                }
            }
        } catch (Exception e) {
        }
    }
}
