/*
 * Shows the launch screen's first ad when called with an ad type: 0 picks the app-open ad and any
 * other number picks the interstitial. Each ad gets two AdLoadAction callbacks for the outcomes
 * that lead on. Nothing is shown once the activity is finishing or destroyed.
 */
package app.launch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ads.AdManager;
import app.ui.handlers.AdLoadAction;
import com.tool.clean_planner.activity.LaunchScreenActivity;

/**
 * The launch screen's first ad: invoke(0) shows the app-open ad, invoke(1) the interstitial. When
 * the ad is dismissed or can't be shown, AdLoadAction kinds 3 to 6 route on to the next screen.
 */
public final class ShowAdAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final LaunchScreenActivity activity;
    public final int kind;

    public ShowAdAction(LaunchScreenActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object adType) {
        LaunchScreenActivity activity = this.activity;
        // A closing screen gets no ad, and since no AdLoadAction is created, nothing routes on
        // from here either.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        // AdManager's show callbacks are (dismissed, shown, not shown); being shown routes nowhere.
        if (((Number) adType).intValue() == 0) {
            AdManager.showAppOpenAd(activity, new AdLoadAction(activity, 3), null, new AdLoadAction(activity, 4));
        } else {
            AdManager.showInterstitialAd(activity, new AdLoadAction(activity, 5), null, new AdLoadAction(activity, 6));
        }
        return Unit.INSTANCE;
    }
}
