/*
 * Gathers files under FileUtils.mediaDirectory and returns them converted through
 * FileUtils.toLocalFiles. The list is rebuilt on every run, and nothing is kept between runs. Each
 * run walks the directory tree on the calling thread without suspending, so large trees take
 * correspondingly long.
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

import java.io.File;
import java.util.Iterator;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import java.util.ArrayList;

public final class MediaFileScanner extends SuspendLambda implements Function2<Object, Object, Object> {

    public MediaFileScanner(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MediaFileScanner) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MediaFileScanner(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Read afresh on each run; a null path makes the File constructor throw
        // NullPointerException.
        String mediaDir = FileUtils.mediaDirectory;
        File directory = new File(mediaDir);
        ArrayList files = new ArrayList();
        // Walks the media directory top-down and collects every regular file.
        if (directory.exists() && directory.isDirectory()) {
            FileWalkDirection direction = FileWalkDirection.TOP_DOWN;
            // The walk yields the start directory itself and descends into every subdirectory; the
            // isFile test filters the directories out.
            FileTreeWalk walker = new FileTreeWalk(directory, direction);
            Iterator iterator = walker.iterator();
            while (iterator.hasNext()) {
                File file = (File) iterator.next();
                if (file.isFile()) {
                    Intrinsics.checkNotNullExpressionValue(file.getName(), "getName(...)");
                    files.add(file);
                }
            }
        }
        // Called even when nothing was found, so an empty list also reaches toLocalFiles.
        return FileUtils.toLocalFiles(files);
    }
}
