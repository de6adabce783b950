/*
 * Builds the JSON parameters for each ad event and hands them to Analytics.logEvent, which posts
 * them to the config server. Load, click, show and revenue events share the response helper, so
 * they all carry ad_unit, response_id and adapter keys. Refusals, requests and show failures build
 * their own smaller objects.
 */
package ads

import android.app.Activity
import analytics.Analytics
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import org.json.JSONObject

/**
 * The ad events of AdManager and its callbacks, sent through Analytics. Every event names the ad
 * unit ("openAd", "interAd"); responses add their id and the network adapter that served them.
 */
object AnalyticsLogger {

    /** An ad the gate refused or could not show at once: reason is the rule that blocked it. */
    @JvmStatic
    fun logAdNotShown(reason: String, adUnit: String) {
        Analytics.logEvent("ad_not_show", JSONObject().put("reason", reason).put("ad_unit", adUnit))
    }

    /**
     * Logged when a load is requested, so requestId can later be matched with the logLoad event
     * that carries the same id.
     */
    @JvmStatic
    fun logAdRequest(requestId: String, screen: String) {
        Analytics.logEvent("ad_request", JSONObject().put("request_id", requestId).put("screen", screen))
    }

    /** A finished load: error is null on success. */
    @JvmStatic
    fun logLoad(responseInfo: ResponseInfo?, adUnit: String, error: String?, requestId: String) {
        // request_id is added to both outcomes, so a success and a failure of one request share
        // the same keys, and only a failure adds error.
        val params = response(responseInfo, adUnit).put("request_id", requestId)
        if (error == null) {
            Analytics.logEvent("ad_load_success", params)
        } else {
            Analytics.logEvent("ad_load_fail", params.put("error", error))
        }
    }

    @JvmStatic
    fun logClick(responseInfo: ResponseInfo?, adUnit: String) {
        Analytics.logEvent("ad_click", response(responseInfo, adUnit))
    }

    @JvmStatic
    fun logShowFailure(message: String, adUnit: String) {
        Analytics.logEvent("ad_show_fail", JSONObject().put("ad_unit", adUnit).put("error", message))
    }

    @JvmStatic
    fun logShow(responseInfo: ResponseInfo?, adUnit: String, activity: Activity) {
        // The screen is the activity's simple class name, e.g. "MainActivity" rather than the full
        // package path.
        Analytics.logEvent("ad_show", response(responseInfo, adUnit).put("screen", activity.javaClass.simpleName))
    }

    /** The revenue the network reports for one impression, in the currency's units. */
    @JvmStatic
    fun logPaid(adValue: AdValue, responseInfo: ResponseInfo?, adUnit: String) {
        Analytics.logEvent(
            "ad_revenue",
            response(responseInfo, adUnit)
                .put("value", adValue.valueMicros / 1_000_000.0)
                .put("currency", adValue.currencyCode)
                .put("precision", adValue.precisionType)
        )
    }

    /**
     * A null responseInfo yields empty strings rather than missing keys, so every event using this
     * helper has the same fields.
     */
    private fun response(responseInfo: ResponseInfo?, adUnit: String): JSONObject =
        JSONObject().put("ad_unit", adUnit)
            .put("response_id", responseInfo?.responseId ?: "")
            .put("adapter", responseInfo?.mediationAdapterClassName ?: "")
}
