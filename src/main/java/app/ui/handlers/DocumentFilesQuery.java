/*
 * Queries the media store's external files collection for PDF and Word documents, both .doc and
 * .docx MIME types, of at least 10485760 bytes. It returns MediaStoreQuery.query's result in a
 * single pass with no suspension.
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

public final class DocumentFilesQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LargeFileCleanerActivity activity;

    public DocumentFilesQuery(LargeFileCleanerActivity activity, Continuation completion) {
        super(2,completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DocumentFilesQuery) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is dropped; only the activity is carried into the new instance.
        return new DocumentFilesQuery(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LargeFileCleanerActivity context = activity;
        Intrinsics.checkNotNullParameter(context, "context");
        String[] projection = new String[]{"_display_name", "_data", "_size", "date_modified"};
        // The arguments bind in order to the four ? marks: the three MIME types to the mime_type
        // tests, then the 10485760-byte floor (10 × 1024 × 1024) to the size test. Reordering
        // either the array or the selection breaks that pairing.
        String[] selectionArgs = new String[]{"application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", String.valueOf(10485760L)};
        // This collection spans every file type on the external volume, so the MIME filter does
        // all of the narrowing.
        Uri uri = MediaStore.Files.getContentUri("external");
        Intrinsics.checkNotNullExpressionValue(uri, "getContentUri(...)");
        // The parentheses matter: without them AND would bind tighter than OR, and the size floor
        // would apply only to the last MIME type.
        return MediaStoreQuery.query(context, uri, projection, "(mime_type=? OR mime_type=? OR mime_type=?) AND _size >=?", selectionArgs);
    }
}
