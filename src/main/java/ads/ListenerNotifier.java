/*
 * Main-thread completion step for BitmapSaver that updates the photo compression activity reached
 * through listener.activity. Mode 0 records a finished compression. Any other mode clears the
 * in-progress flag and shows a short toast with the compress_failed string.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Toast;

import com.utils.cleaner.total.qwer.R;

import app.ui.handlers.PhotoCompressionActivityRef;

/**
 * Mode 0 sets the isCompressed flag after a successful save. Any other mode reports the failure.
 */
public final class ListenerNotifier implements Runnable {
    public final int mode;
    public final PhotoCompressionActivityRef listener;

    /**
     * BitmapSaver creates it with mode 0 for a successful save and mode 1 for a failed one.
     */
    public ListenerNotifier(PhotoCompressionActivityRef listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                PhotoCompressionActivityRef listener = this.listener;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.activity.isCompressed = true;
                return;
            default:
                PhotoCompressionActivityRef listener2 = this.listener;
                Intrinsics.checkNotNullParameter(listener2, "$listener");
                listener2.activity.isCompressing = false;
                Toast.makeText(listener2.activity, R.string.compress_failed, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
