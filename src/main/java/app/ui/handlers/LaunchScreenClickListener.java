/*
 * Click handler for LaunchScreenActivity. Mode 0 is the start action and any other mode toggles
 * the agreement checkbox. Start is refused with a toast until agreementChecked is true. Once
 * agreed, it disables the start view, stores the initialization flag, shows loading, logs
 * app_start, sets up application services and fetches remote config, in that order.
 */
package app.ui.handlers;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Toast;

import ads.Prefs;
import analytics.Analytics;
import app.binding.LaunchScreenBinding;
import com.tool.clean_planner.activity.LaunchScreenActivity;
import com.tool.clean_planner.base.BaseApplication;
import com.utils.cleaner.total.qwer.R;

public final class LaunchScreenClickListener implements View.OnClickListener {
    public final int mode;
    public final LaunchScreenActivity activity;

    public LaunchScreenClickListener(LaunchScreenActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        // Only the toggle path reads icon; the start path returns before it is used.
        int icon = 0;
        switch(mode){
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // agreementChecked holds the agreement state, which the other mode toggles.
                if (!activity.agreementChecked) {
                    // A duration of 0 is Toast.LENGTH_SHORT. Nothing else changes, so the user can
                    // tap again after agreeing.
                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.please_agree_app_functions), 0).show();
                } else {
                    ((LaunchScreenBinding) activity.getBinding()).tvStart.setClickable(false);
                    Lazy prefs = Prefs.lazyPrefs;
                    // The flag is written as soon as the user agrees, before the loading state,
                    // the event and the service setup.
                    Prefs.put(true, "initialization");
                    activity.updateLoadingState(true);
                    Analytics.logEvent("app_start", "", null);
                    BaseApplication app = BaseApplication.instance;
                    // When the application instance is unset, the uninitialized-property error is
                    // thrown after the flag, loading state and event have already been applied,
                    // and remote config is not fetched.
                    if (app != null) {
                        app.setupServices();
                        activity.fetchRemoteConfig();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flag is flipped first, so the icon shows the new state: z_xuan when agreed,
                // z_weixuan when not.
                activity.agreementChecked = !activity.agreementChecked;
                LaunchScreenBinding binding = (LaunchScreenBinding)activity.getBinding();
                if (activity.agreementChecked) {
                    icon = R.mipmap.z_xuan;
                } else {
                    icon = R.mipmap.z_weixuan;
                }
                binding.ivAgreement.setImageResource(icon);
        }
    }
}
