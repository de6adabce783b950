/*
 * Deletes the files selected in WhatsappCleanerActivity's GroupedAdapter, then asks the system
 * media scanner to rescan their paths. The selection is read once and walked twice, first to
 * delete and then to gather paths. The body finishes without suspending.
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

import ads.FileUtils;
import app.ui.list.GroupedAdapter;
import com.tool.clean_planner.activity.WhatsappCleanerActivity;
import com.tool.clean_planner.model.LocalFile;

import java.util.ArrayList;
import java.util.Iterator;

public final class WhatsappMediaScanner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WhatsappCleanerActivity activity;

    public WhatsappMediaScanner(WhatsappCleanerActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WhatsappMediaScanner) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WhatsappMediaScanner(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The adapter must already be set; if it is not, the uninitialized-property error is
        // thrown before any file is touched.
        GroupedAdapter adapter = activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Both passes iterate this same list object, so the deletion and the rescan cover the same
        // files; an empty selection deletes nothing and scans an empty array.
        ArrayList selectedFiles = adapter.getSelectedFiles();
        Iterator iterator = selectedFiles.iterator();
        while (iterator.hasNext()) {
            LocalFile file = (LocalFile) iterator.next();
            String mediaDirectory = FileUtils.mediaDirectory;
            // Each file is deleted by its path through FileUtils.deleteFile, in selection order.
            FileUtils.deleteFile(file.getPath());
        }
        // collectionSizeOrDefault presizes the path list to the selection's size, using 10 only
        // when the input is not a Collection.
        ArrayList paths = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selectedFiles, 10));
        iterator = selectedFiles.iterator();
        while (iterator.hasNext()) {
            LocalFile file = (LocalFile) iterator.next();
            paths.add(file.getPath());
        }
        // toArray with an empty array allocates a String[] of the right length, so three paths
        // give a String[3].
        String[] pathArray = (String[]) paths.toArray(new String[0]);
        // The scan runs asynchronously. With null MIME types the scanner infers them from each
        // path, and with no callback nothing reports when it finishes.
        MediaScannerConnection.scanFile(activity, pathArray, null, null);
        return Unit.INSTANCE;
    }
}
