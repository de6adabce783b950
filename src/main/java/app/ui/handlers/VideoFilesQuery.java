/*
 * Looks up video files of 10485760 bytes or more in the media store's external video collection
 * and returns MediaStoreQuery.query's result. The body runs once with no suspension.
 */
package app.ui.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;
import android.provider.MediaStore;

import com.tool.clean_planner.activity.LargeFileCleanerActivity;

public final class VideoFilesQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LargeFileCleanerActivity activity;

    public VideoFilesQuery(LargeFileCleanerActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoFilesQuery) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is ignored; the new instance keeps only the activity.
        return new VideoFilesQuery(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LargeFileCleanerActivity context = activity;
        Intrinsics.checkNotNullParameter(context, "context");
        // The columns are display name, path, size in bytes and modification time, the same set
        // the audio and document queries request.
        String[] projection = new String[]{"_display_name", "_data", "_size", "date_modified"};
        // Binds to the ? in "_size>=?"; 10485760 is 10 × 1024 × 1024, so a file of exactly that
        // size is included.
        String[] selectionArgs = new String[]{String.valueOf(10485760L)};
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Kotlin null check that throws rather than query with a null URI.
        Intrinsics.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI");
        return MediaStoreQuery.query(context, uri, projection, "_size>=?", selectionArgs);
    }
}
