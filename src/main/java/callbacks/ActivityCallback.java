package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.google.android.gms.ads.nativead.NativeAd;
import com.tool.clean_planner.activity.LargeFileCleanerActivity;

import app.binding.LargeFileCleanerBinding;

/**
 * Native-ad callback of the large-file screen: shows the loaded ad in its ad view.
 */
public final class ActivityCallback extends Lambda implements Function1 {
    public final LargeFileCleanerActivity activity;
    public final int kind;

    public ActivityCallback(LargeFileCleanerActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object ad) {
        ((LargeFileCleanerBinding) activity.getBinding()).adNative.setNativeAd((NativeAd) ad);
        return Unit.INSTANCE;
    }
}
