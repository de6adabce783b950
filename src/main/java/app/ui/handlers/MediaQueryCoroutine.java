/*
 * Coroutine body that queries the external MediaStore files table for log, apk, aab and temp files
 * and returns what MediaStoreQuery.query gives for them. invoke builds a fresh instance with
 * create and runs invokeSuspend with Unit, so the query runs on whatever dispatcher the caller
 * launched it on, and the result passes straight back.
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

import com.tool.clean_planner.activity.CleanJunkActivity;

public final class MediaQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CleanJunkActivity activity;

    public MediaQueryCoroutine(CleanJunkActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MediaQueryCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MediaQueryCoroutine(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CleanJunkActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "context");
        // The columns requested are display name, data path, size and modification time.
        String[] projection = {"_display_name", "_data", "_size", "date_modified"};
        // The eight patterns fill the eight placeholders in the selection, in order; % matches any
        // prefix, so crash.log matches %.log.
        String[] extensions = {"%.log", "%.apk", "%.aab", "%.temp", "%.LOG", "%.APK", "%.AAB", "%.TEMP"};
        Uri contentUri = MediaStore.Files.getContentUri("external");
        Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(...)");
        // Adding an extension means adding both a pattern and one more OR _display_name LIKE ?
        // clause, or the placeholder and argument counts no longer match.
        return MediaStoreQuery.query(activity, contentUri, projection, "_display_name LIKE ? OR _display_name LIKE ? OR _display_name LIKE ? OR _display_name LIKE ? OR _display_name LIKE ? OR _display_name LIKE ? OR _display_name LIKE ? OR _display_name LIKE ?", extensions);
    }
}
