package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * What the WhatsApp cleaner and the uninstall screen do when their loading overlay ends: their
 * lists are already shown, so nothing more. junkScanEnd: the same after the ad gate that ends the
 * junk scan.
 */
public final class LoadingCallbacks extends Lambda implements Function0 {
    public static final LoadingCallbacks whatsappCleaner = new LoadingCallbacks();
    public static final LoadingCallbacks uninstallApps = new LoadingCallbacks();
    public static final LoadingCallbacks junkScanEnd = new LoadingCallbacks();

    public LoadingCallbacks() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
