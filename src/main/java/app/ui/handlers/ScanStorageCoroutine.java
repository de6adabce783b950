/*
 * Coroutine body that calls FileUtils.findEmptyDirs on the external storage root with two fixed
 * Android data and obb paths, then converts the directories it returns into LocalFile entries and
 * returns that list. Each entry gets a length of 4, so three empty folders add 12 to any sum of
 * lengths. invoke builds a new instance with the given continuation and returns the list directly,
 * ignoring the scope.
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

import ads.FileUtils;
import android.os.Environment;

import com.tool.clean_planner.model.LocalFile;

import java.io.File;
import java.util.ArrayList;

public final class ScanStorageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public ScanStorageCoroutine(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CoroutineScope scope = (CoroutineScope) value;
        Continuation completion = (Continuation) continuation;
        // Unlike the other coroutines here, invoke returns the list produced by invokeSuspend, not Unit.
        return new ScanStorageCoroutine(completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScanStorageCoroutine(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String mediaDirectory = FileUtils.mediaDirectory;
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        // Fixed absolute paths under /storage/emulated/0, not derived from
        // externalStorageDirectory, so they stay the same whatever root is returned.
        String[] paths = {"/storage/emulated/0/Android/data", "/storage/emulated/0/Android/obb"};
        // A null storage root throws NullPointerException here, before any search starts.
        Intrinsics.checkNotNull(externalStorageDirectory);
        ArrayList emptyDirs = FileUtils.toLocalFiles(FileUtils.findEmptyDirs(externalStorageDirectory, paths));
        for (LocalFile file : (ArrayList<LocalFile>) emptyDirs) {
            // 4L is set whatever the directory's real size on disk.
            file.setLength(4L);
        }
        return emptyDirs;
    }
}
