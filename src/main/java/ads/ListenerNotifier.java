package ads;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Toast;

import com.utils.cleaner.total.qwer.R;

import app.ui.handlers.PhotoCompressionActivityRef;

/**
 * Mode 0 sets the isCompressed flag after a successful save. Any other mode reports the failure.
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
                photoCompressionActivityRef.activity.isCompressed = true;
                return;
            default:
                PhotoCompressionActivityRef photoCompressionActivityRef2 = this.$listener;
                Intrinsics.checkNotNullParameter(photoCompressionActivityRef2, "$listener");
                photoCompressionActivityRef2.activity.isCompressing = false;
                Toast.makeText(photoCompressionActivityRef2.activity, R.string.compress_failed, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
