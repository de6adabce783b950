/*
 * Suspend lambda behind the all-photos tab's load. Its state machine in invokeSuspend runs the
 * media-store query at label 0, moves to the main dispatcher for ClearCacheContinuation, and
 * resumes at label 1 when that finishes. invoke builds a fresh copy through create, so each launch
 * starts at label 0. The fragment's devicePhotos field is the state shared with the main-thread
 * step.
 */
package com.tool.clean_planner.fragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.provider.MediaStore;

import app.ui.handlers.MediaStoreQuery;

/**
 * Runs on the IO dispatcher: reads the device's JPEG photos from the media store into the
 * fragment's list, then refreshes the grid on the main thread (ClearCacheContinuation).
 */
public final class PhotoListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoListFragment fragment;
    /**
     * State-machine position: 0 before the query and 1 once the main-thread step has started. Any
     * other value means the coroutine was resumed without invoke.
     */
    public int label;

    public PhotoListCoroutine(PhotoListFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The casts are unchecked, so the caller must pass a CoroutineScope and a Continuation.
        return ((PhotoListCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new PhotoListCoroutine(fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                // Rethrows if the coroutine was started with a failure result.
                ResultKt.throwOnFailure(result);
                Context context = fragment.getContext();
                // A fragment that has no context any more ends the job at once and leaves
                // devicePhotos as it was.
                if (context == null) {
                    return Unit.INSTANCE;
                }
                // Compression writes JPEG over the file, so only JPEG photos are offered.
                String[] projection = {"_display_name", "_data", "_size", "date_modified"};
                // Replaces the whole list, with the selection argument bound to image/jpeg.
                fragment.devicePhotos = MediaStoreQuery.query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection, "mime_type=?", new String[]{"image/jpeg"});
                // Set before withContext, so a resume after suspending lands in case 1.
                label = 1;
                // If withContext finishes without suspending, control falls through to break and
                // Unit is returned directly.
                if (BuildersKt.withContext(Dispatchers.getMain(), new ClearCacheContinuation(fragment, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // After the main-thread step only a failure remains to be reported.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
