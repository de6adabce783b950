package app.ui.handlers;

import android.net.Uri;
import android.provider.MediaStore;

import com.tool.clean_planner.activity.LargeFileCleanerActivity;

/**
 * Lists audio files of at least 10 MiB from shared external storage.
 */
public final class AudioFilesQuery extends oc.g_2 implements uc.p_2 {
    public final LargeFileCleanerActivity activity;

    public AudioFilesQuery(LargeFileCleanerActivity activity, mc.f_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((AudioFilesQuery) h((dd.v_2) scope, (mc.f_2) continuation)).j(ic.x_2.a);
    }

    @Override
    public final mc.f_2 h(Object value, mc.f_2 completion) {
        // Only the activity carries over into the new instance.
        return new AudioFilesQuery(activity, completion);
    }

    @Override
    public final Object j(Object result) {
        nc.a_2 suspended = nc.a_2.COROUTINE_SUSPENDED;
        o5.a_2.h(result);
        LargeFileCleanerActivity context = activity;
        hb.c_2.o(context, "context");
        // The same four columns are requested by the video and document queries, so rows can be
        // read the same way.
        String[] projection = new String[]{"_display_name", "_data", "_size", "date_modified"};
        // 10485760 bytes is 10 × 1024 × 1024, i.e. 10 MiB; it is passed as a string to fill the
        // "?" placeholder.
        String[] selectionArgs = new String[]{String.valueOf(10485760L)};
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        hb.c_2.n(uri, "EXTERNAL_CONTENT_URI");
        return com.facebook.internal.w0_2.g(context, uri, projection, "_size>=?", selectionArgs);
    }
}
