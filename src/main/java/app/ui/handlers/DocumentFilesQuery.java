package app.ui.handlers;

import android.net.Uri;
import android.provider.MediaStore;

import com.tool.clean_planner.activity.LargeFileCleanerActivity;

/**
 * Queries the external Files table, which covers every file type, unlike the audio and video
 * tables.
 */
public final class DocumentFilesQuery extends oc.g_2 implements uc.p_2 {
    public final LargeFileCleanerActivity activity;

    public DocumentFilesQuery(LargeFileCleanerActivity largeFileCleanerActivity, mc.f_2 completion) {
        super(2,completion);
        this.activity = largeFileCleanerActivity;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((DocumentFilesQuery) h((dd.v_2) scope, (mc.f_2) continuation)).j(ic.x_2.a);
    }

    @Override
    public final mc.f_2 h(Object value, mc.f_2 completion) {
        // Only the activity carries over into the new instance.
        return new DocumentFilesQuery(activity, completion);
    }

    @Override
    public final Object j(Object result) {
        nc.a_2 suspended = nc.a_2.COROUTINE_SUSPENDED;
        o5.a_2.h(result);
        LargeFileCleanerActivity context = activity;
        hb.c_2.o(context, "context");
        // Uses the same columns as the audio and video queries.
        String[] projection = new String[]{"_display_name", "_data", "_size", "date_modified"};
        String[] selectionArgs = new String[]{"application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", String.valueOf(10485760L)};
        // The "external" volume name selects primary shared storage.
        Uri uri = MediaStore.Files.getContentUri("external");
        hb.c_2.n(uri, "getContentUri(...)");
        return com.facebook.internal.w0_2.g(context, uri, projection, "mime_type=? AND _size >=? OR mime_type=? OR mime_type=?", selectionArgs);
    }
}
