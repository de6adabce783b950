package ads;

import app.ui.handlers.PhotoCompressionActivityRef;
import hb.c_2;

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
                c_2.o(photoCompressionActivityRef, "$listener");
                // This runs on the main looper when BitmapSaver posts it.
                photoCompressionActivityRef.activity.unusedFlag = true;
                return;
            default:
                PhotoCompressionActivityRef photoCompressionActivityRef2 = this.$listener;
                c_2.o(photoCompressionActivityRef2, "$listener");
                return;
        }
    }
}
