package app.ui.handlers;

import android.net.Uri;
import android.provider.MediaStore;

import com.tool.clean_planner.activity.CleanJunkActivity;

/**
 * Queries MediaStore for files whose display names end in log, apk, aab or temp extensions.
 */
public final class MediaQueryCoroutine extends oc.g_2 implements uc.p_2 {
    public final CleanJunkActivity activity;

    public MediaQueryCoroutine(CleanJunkActivity activity, mc.f_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object g(Object o, Object o2) {
        return ((MediaQueryCoroutine) h((dd.v_2) o, (mc.f_2) o2)).j(ic.x_2.a);
    }

    @Override
    public final mc.f_2 h(Object o, mc.f_2 completion) {
        return new MediaQueryCoroutine(activity, completion);
    }

    @Override
    public final Object j(Object o) {
        nc.a_2 coroutineSuspended = nc.a_2.COROUTINE_SUSPENDED;
        o5.a_2.h(o);
        CleanJunkActivity activity = this.activity;
        hb.c_2.o(activity, "context");
        String[] projection = {"_display_name", "_data", "_size", "date_modified"};
        // There is one "?" per extension, bound in order; a new extension needs another "OR
        // _display_name LIKE ?".
        String[] extensions = {"%.log", "%.apk", "%.aab", "%.temp", "%.LOG", "%.APK", "%.AAB", "%.TEMP"};
        // % matches any prefix, so "%.apk" matches every name ending in ".apk".
        Uri contentUri = MediaStore.Files.getContentUri("external");
        hb.c_2.n(contentUri, "getContentUri(...)");
        return com.facebook.internal.w0_2.g(activity, contentUri, projection, "_display_name LIKE ? OR _display_name LIKE ? OR _display_name LIKE ? OR _display_name LIKE ? OR _display_name LIKE ? OR _display_name LIKE ? OR _display_name LIKE ? OR _display_name LIKE ?", extensions);
    }
}
