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

/**
 * Deletes every selected file, then asks the media scanner to rescan the same paths.
 */
public final class ScanFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CleanJunkActivity activity;

    public ScanFilesCoroutine(CleanJunkActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ScanFilesCoroutine scan = (ScanFilesCoroutine) create((CoroutineScope) o, (Continuation) o2);
        Unit result = Unit.INSTANCE;
        scan.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new ScanFilesCoroutine(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        CleanJunkActivity activity = this.activity;
        CleanJunkAdapter adapter = activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // An empty selection deletes nothing and still calls scanFile with an empty path array.
        java.util.ArrayList list = adapter.getSelectedFiles();
        for (com.tool.clean_planner.model.LocalFile file : (java.util.ArrayList<com.tool.clean_planner.model.LocalFile>) list) {
            String mediaDirectory = FileUtils.mediaDirectory;
            FileUtils.deleteFile(file.getPath());
        }
        // Paths are read from the same list after deletion, so the rescan covers exactly the files
        // just removed.
        java.util.ArrayList list2 = new java.util.ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (com.tool.clean_planner.model.LocalFile file : (java.util.ArrayList<com.tool.clean_planner.model.LocalFile>) list) {
            list2.add(file.getPath());
        }
        // Null MIME types and a null callback mean the rescan result is not observed.
        MediaScannerConnection.scanFile(activity, (String[]) list2.toArray(new String[0]), null, null);
        return Unit.INSTANCE;
    }
}
