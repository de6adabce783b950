/*
 * Receives the Mobile Ads initialization result and only checks that it is non-null. Both kinds
 * behave alike, so the kind callers pass (0 after consent, 1 during launch ad setup) changes
 * nothing.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCompleteListener implements OnInitializationCompleteListener {
    public final int kind;

    public InitCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Both branches are identical; no status value is read.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(status, "it");
                break;
            default:
                Intrinsics.checkNotNullParameter(status, "it");
                break;
        }
    }
}
