/*
 * Suspend lambda launched by the junk screen. invokeSuspend calls two helper coroutines directly,
 * sorts the media files by extension into three lists, and reports four groups to
 * CleanJunkActivity.onScanResult. It then launches ResetCleanCoroutine on the activity's lifecycle
 * scope. It has no label field, and create makes a fresh copy for each invoke.
 */
package handlers;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.ui.handlers.MediaQueryCoroutine;
import app.ui.handlers.ResetCleanCoroutine;
import app.ui.handlers.ScanStorageCoroutine;
import com.tool.clean_planner.activity.CleanJunkActivity;
import com.tool.clean_planner.model.LocalFile;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The junk scan, run on the IO dispatcher: empty folders, then the MediaStore files split into APK
 * (.apk/.aab), temp (.temp) and log (.log) files, each handed to onScanResult in group order 0..3;
 * then ResetCleanCoroutine ends the scan on the main thread, after the four results.
 */
public final class JunkScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives every onScanResult call and owns the lifecycle scope used for the final step.
     */
    public final CleanJunkActivity activity;

    public JunkScanCoroutine(CleanJunkActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((JunkScanCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new JunkScanCoroutine(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in at start.
        ResultKt.throwOnFailure(result);
        // Neither scan suspends, so both run here one after the other.
        List emptyFolders = (List) new ScanStorageCoroutine(null).invoke(null, this);
        // Group 0 is reported before the media query starts, so empty folders come first.
        CleanJunkActivity.onScanResult(activity, emptyFolders, 0);
        List<LocalFile> files = (List<LocalFile>) new MediaQueryCoroutine(activity, null).invoke(null, this);
        List<LocalFile> apk = new ArrayList<>();
        List<LocalFile> temp = new ArrayList<>();
        List<LocalFile> log = new ArrayList<>();
        for (LocalFile file : files) {
            // Lower-cased with Locale.ROOT so that ".APK" matches and the result does not depend
            // on the device language.
            String name = file.getName().toLowerCase(Locale.ROOT);
            // The else-if chain puts each file in at most one list, and files with any other
            // extension are dropped.
            if (name.endsWith(".apk") || name.endsWith(".aab")) {
                apk.add(file);
            } else if (name.endsWith(".temp")) {
                temp.add(file);
            } else if (name.endsWith(".log")) {
                log.add(file);
            }
        }
        CleanJunkActivity.onScanResult(activity, apk, 1);
        CleanJunkActivity.onScanResult(activity, temp, 2);
        CleanJunkActivity.onScanResult(activity, log, 3);
        // Launched, not awaited, on the main dispatcher after all four results. If the activity's
        // lifecycle is already destroyed, the scope is cancelled and the reset does not run.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ResetCleanCoroutine(activity, null));
        return Unit.INSTANCE;
    }
}
