/*
 * Handles the Play install referrer connection result. On success it reads the referrer details,
 * logs them as an install_referrer event, stores the referrer string under "referrer" and records
 * the install source. A non-zero response logs install_referrer_error. In every outcome, including
 * an exception, ConfigFetcher.fetchConfig() runs afterward. Because it reads the stored referrer,
 * the store has to happen before that call.
 */
package ads;

import kotlin.Lazy;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import analytics.Analytics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.Iterator;

import org.json.JSONObject;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient referrerClient;

    public InstallReferrerListener(InstallReferrerClient client) {
        this.referrerClient = client;
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        try {
            // 0 is InstallReferrerClient.InstallReferrerResponse.OK.
            if (responseCode == 0) {
                ReferrerDetails details = this.referrerClient.getInstallReferrer();
                String referrer = details.getInstallReferrer();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("referrerUrl", details.getInstallReferrer());
                jsonObject.put("referrerClickTime", details.getReferrerClickTimestampSeconds());
                jsonObject.put("appInstallTime", details.getInstallBeginTimestampSeconds());
                jsonObject.put("instantExperienceLaunched", details.getGooglePlayInstantParam());
                Lazy prefsDelegate = Prefs.lazyPrefs;
                Prefs.put(details.getInstallReferrer(), "referrer");
                Analytics.logEvent("install_referrer", jsonObject);
                boolean found;
                String sourceKey = "install_source";
                Iterable markers = (Iterable) CollectionsKt.listOf(new String[]{"gclid", "facebook", "instagram"});
                found = false;
                if (!(markers instanceof Collection) || !((Collection) markers).isEmpty()) {
                    Iterator it = markers.iterator();
                    while (it.hasNext()) {
                        // Case-insensitive substring match; for example, a referrer containing
                        // "utm_source=Facebook" matches "facebook" and ends the scan.
                        if (StringsKt.contains(referrer, (String) it.next(), true)) {
                            found = true;
                            break;
                        }
                    }
                }
                // A referrer naming an ad or social source counts as a channel install
                if (found) {
                    Prefs.put("channel", sourceKey);
                } else {
                    Prefs.put("origin", sourceKey);
                }
            } else {
                Analytics.logEvent("install_referrer_error", "", null);
            }
            // Runs after both success and a non-zero response code.
            ConfigFetcher.fetchConfig();
        } catch (Exception ex) {
            // Any exception, such as one thrown by the referrer client or the JSON puts, still
            // leads to the config fetch.
            Analytics.logEvent("install_referrer_error", "", null);
            ConfigFetcher.fetchConfig();
        }
    }
}
