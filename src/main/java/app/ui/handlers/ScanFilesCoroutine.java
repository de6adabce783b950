/*
 * Coroutine body that deletes every file the clean screen's adapter reports as selected, then asks
 * the media scanner to rescan those paths so MediaStore can update its entries for them. invoke
 * runs a fresh instance from create and returns Unit. Deleting is blocking file I/O, so this
 * belongs on a background dispatcher.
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

import android.media.MediaScannerConnection;

import app.ui.list.CleanJunkAdapter;
import ads.FileUtils;
import com.tool.clean_planner.activity.CleanJunkActivity;

public final class ScanFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CleanJunkActivity activity;

    public ScanFilesCoroutine(CleanJunkActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ScanFilesCoroutine scan = (ScanFilesCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        scan.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScanFilesCoroutine(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CleanJunkActivity activity = this.activity;
        CleanJunkAdapter adapter = activity.adapter;
        // The adapter is late-initialized; the coroutine must not start before the activity sets
        // it.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The list is walked twice, once to delete and once to collect paths, so both loops need
        // to see the same contents.
        java.util.ArrayList selected = adapter.getSelectedFiles();
        for (com.tool.clean_planner.model.LocalFile file : (java.util.ArrayList<com.tool.clean_planner.model.LocalFile>) selected) {
            String mediaDirectory = FileUtils.mediaDirectory;
            // The result of the delete is not checked, so a path whose delete failed is still
            // rescanned below.
            FileUtils.deleteFile(file.getPath());
        }
        // collectionSizeOrDefault gives the list's size as the initial capacity and falls back to
        // 10 only when the argument is not a collection.
        java.util.ArrayList paths = new java.util.ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selected, 10));
        for (com.tool.clean_planner.model.LocalFile file : (java.util.ArrayList<com.tool.clean_planner.model.LocalFile>) selected) {
            paths.add(file.getPath());
        }
        // Null MIME types let the scanner infer them from each path, and a null callback means no
        // completion notice; with nothing selected, an empty array is passed.
        MediaScannerConnection.scanFile(activity, (String[]) paths.toArray(new String[0]), null, null);
        return Unit.INSTANCE;
    }
}
