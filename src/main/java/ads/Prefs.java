package ads;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import java.util.Iterator;

import org.json.JSONObject;

import android.content.Context;

import app.ui.handlers.AppContextSource;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Static helpers over a single lazily created SharedPreferences instance.
 */
public abstract class Prefs {
    public static final Lazy prefs$delegate;

    static {
        prefs$delegate = LazyKt.lazy(() -> AppContextSource.getContext().getSharedPreferences("clean_planner", Context.MODE_PRIVATE));
    }

    /**
     * The runtime type of the default picks the getter. A null or unsupported default throws
     * IllegalArgumentException.
     */
    public static Object getAny(Object obj, String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        if (obj instanceof String) {
            return getString(str, (String) obj);
        }
        if (obj instanceof Integer) {
            return getInt(str, ((Number) obj).intValue());
        }
        if (obj instanceof Long) {
            return getLong(str, ((Number) obj).longValue());
        }
        if (obj instanceof Boolean) {
            return getBoolean(str, (Boolean) obj);
        }
        if (obj instanceof Float) {
            return getPrefs().getFloat(str, ((Number) obj).floatValue());
        }
        throw new IllegalArgumentException("Unknown type");
    }

    public static boolean getBoolean(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        return getPrefs().getBoolean(str, z);
    }

    public static SharedPreferences.Editor edit() {
        return getPrefs().edit();
    }

    public static int getInt(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "key");
        return getPrefs().getInt(str, i);
    }

    public static long getLong(String str, long j) {
        Intrinsics.checkNotNullParameter(str, "key");
        return getPrefs().getLong(str, j);
    }

    public static SharedPreferences getPrefs() {
        Object value = prefs$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SharedPreferences) value;
    }

    public static String getString(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "default");
        String string = getPrefs().getString(str, str2);
        // An empty stored string counts as missing, so the default is returned.
        if (string == null || string.length() == 0) {
            return str2;
        }
        return string.toString();
    }

    // Reads a value stored under a key prefixed with the app's package name
    public static Object getAppValue(Object obj, String str) {
        return getAny(obj, AppContextSource.getContext().getPackageName() + "_" + str);
    }

    /**
     * The value comes first and the key second. The write is asynchronous through apply(). An
     * unsupported type throws before anything is written.
     */
    public static void put(Object obj, String str) {
        SharedPreferences.Editor editor;
        Intrinsics.checkNotNullParameter(obj, "value");
        if (obj instanceof Integer) {
            editor = edit().putInt(str, ((Number) obj).intValue());
        } else if (obj instanceof Long) {
            editor = edit().putLong(str, ((Number) obj).longValue());
        } else if (obj instanceof String) {
            editor = edit().putString(str, (String) obj);
        } else if (obj instanceof Float) {
            editor = edit().putFloat(str, ((Number) obj).floatValue());
        } else {
            if (!(obj instanceof Boolean)) {
                throw new IllegalArgumentException("Unknown type");
            }
            editor = edit().putBoolean(str, (Boolean) obj);
        }
        editor.apply();
    }

    /**
     * Copies the top-level keys of a JSON object into prefs through one editor. "null", "" and
     * unparsable text are ignored.
     */
    public static void saveJsonConfig(String str) {
        try {
            if (!Intrinsics.areEqual("null", str)) {
                if (str.length() != 0) {
                    JSONObject jSONObject = new JSONObject(str);
                    SharedPreferences.Editor edit = getPrefs().edit();
                    Iterator<String> keys = jSONObject.keys();
                    ConfigKeyWriter res = new ConfigKeyWriter(jSONObject, edit);
                    keys.forEachRemaining(new ConsumerAdapter(res));
                    // An exception before this line discards every pending change, so a partial
                    // config is never committed.
                    edit.apply();
                }
            }
        } catch (Exception e) {
        }
    }
}
