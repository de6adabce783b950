package ads;

import kotlin.jvm.internal.Intrinsics;

import app.ui.handlers.PhotoCompressionActivityRef;

/**
 * Mode 0 sets the activity flag after a successful save. Any other mode does nothing further.
 */
public final class ListenerNotifier implements Runnable {
    public final int $mode;
    public final PhotoCompressionActivityRef $listener;

    public ListenerNotifier(PhotoCompressionActivityRef photoCompressionActivityRef, int i) {
        this.$mode = i;
        this.$listener = photoCompressionActivityRef;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$mode) {
            case 0:
                PhotoCompressionActivityRef photoCompressionActivityRef = this.$listener;
                Intrinsics.checkNotNullParameter(photoCompressionActivityRef, "$listener");
                // This runs on the main looper when BitmapSaver posts it.
                photoCompressionActivityRef.activity.unusedFlag = true;
                return;
            default:
                PhotoCompressionActivityRef photoCompressionActivityRef2 = this.$listener;
                Intrinsics.checkNotNullParameter(photoCompressionActivityRef2, "$listener");
                return;
        }
    }
}
