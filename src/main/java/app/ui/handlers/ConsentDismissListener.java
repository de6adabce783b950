/*
 * Runs after the consent form closes: it reads the activity's consent state and starts the Mobile
 * Ads SDK at most once, and only if ads may be requested. The error argument is never checked, so
 * a failed form takes the same path.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.tool.clean_planner.activity.LaunchScreenActivity;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final LaunchScreenActivity activity;

    public ConsentDismissListener(LaunchScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        LaunchScreenActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ConsentInformation information = activity.consentInformation;
        // consentInformation is a late-initialized property, so this listener must only fire after
        // the activity has set it, or it throws.
        if (information == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // getAndSet(true) makes the start one-shot: only the caller that flips adsInitialized from
        // false calls initialize.
        if (information.canRequestAds() && !activity.adsInitialized.getAndSet(true)) {
            MobileAds.initialize(activity, new InitCompleteListener(0));
        }
    }
}
