/*
 * Gates, loads, caches and shows AdMob app open, interstitial and native ads from one singleton
 * whose unit IDs, loading flags and cached ads are plain mutable fields. Each load and show first
 * checks connectivity. The full-screen paths also run canShowAd, which parses a stored
 * configuration with Gson and compares it against daily display, request and click counters in
 * shared preferences. A load sets a loading flag and a fresh request ID before calling the SDK. A
 * show either displays the cached ad while it is fresh or starts a load whose success callback
 * shows the ad.
 */
package ads

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tool.clean_planner.utils.GoogleAdMobConfig
import analytics.Analytics
import callbacks.ActionWrapper
import nativead.NativeAdHolder
import prefs.PreferenceInitializer
import java.util.Calendar
import java.util.UUID
import org.json.JSONObject

object AdManager {

    // --- Ad unit IDs ---
    @JvmField
    var appOpenAdUnitId: String = ""
    @JvmField
    var interstitialAdUnitId: String = ""
    @JvmField
    var rewardAdUnitId: String = ""
    @JvmField
    var nativeAdUnitId: String = ""
    @JvmField
    var bannerAdUnitId: String = ""

    // --- State flags ---
    @JvmField
    var isAppOpenLoading = false
    @JvmField
    var isInterstitialLoading = false

    // --- Ad holders ---
    @JvmField
    var appOpenAd: AppOpenAd? = null
    /**
     * Compared against System.currentTimeMillis() in showAppOpenAd; a cached app open ad older
     * than four hours counts as unavailable.
     */
    @JvmField
    var appOpenLoadedAt = 0L
    /**
     * Replaced by a random UUID on every app open load and passed to AnalyticsLogger.logAdRequest,
     * so each request gets its own ID.
     */
    @JvmField
    var appOpenRequestId: String = ""

    @JvmField
    var interstitialAd: InterstitialAd? = null
    /**
     * Compared in showInterstitialAd against a one-hour freshness window.
     */
    @JvmField
    var interstitialLoadedAt = 0L
    @JvmField
    var interstitialRequestId: String = ""

    /**
     * Resolved once, on first access, through PreferenceInitializer.preferencesProvider, so every
     * counter and configuration read here uses the same SharedPreferences instance.
     */
    @JvmStatic
    val preferences: SharedPreferences by lazy(PreferenceInitializer.preferencesProvider)

    @JvmStatic
    fun incrementCounter(key: String?) {
        // Reads with a default of 0, so a key that is not yet stored becomes 1 after the first
        // call.
        saveCount(preferences.getInt(key, 0) + 1, key)
    }

    /**
     * Returns true when every check passes, and skips all checks when no configuration is stored.
     * isPreload skips only the interval check, so loads still obey the daily limits but may start
     * right after a display.
     */
    private fun canShowAd(adUnitName: String, isPreload: Boolean): Boolean {
        val jsonAdConfig = preferences.getString("key_admob_configuration", "")
        if (jsonAdConfig.isNullOrEmpty()) {
            return true
        }

        // 1. Check global config
        val adCfg: GoogleAdMobConfig =
            Gson().fromJson<GoogleAdMobConfig>(jsonAdConfig, object : TypeToken<GoogleAdMobConfig>() {}.type)

        // 2. Check blacklist
        if (isBlacklisted()) {
            AnalyticsLogger.logAdNotShown("blacklist", adUnitName)
            return false
        }

        // 3. Reset the daily counters on a new day, then check the limits
        val currentTime = System.currentTimeMillis()
        var lastDisplayTime = preferences.getLong("key_last_display_time", 0L)
        // A zero timestamp means nothing has been displayed yet, so there is no day to compare
        // against and no reset.
        if (lastDisplayTime != 0L) { // ignore for first time
            val currentDate = Calendar.getInstance().apply { timeInMillis = currentTime }
            val lastDate = Calendar.getInstance().apply { timeInMillis = lastDisplayTime }
            // Year, month and day are compared in the default time zone. A last display at 23:50
            // and a call at 00:05 the next day therefore reset all three counters, although only
            // fifteen minutes have passed.
            if (currentDate.get(Calendar.YEAR) != lastDate.get(Calendar.YEAR)
                || currentDate.get(Calendar.MONTH) != lastDate.get(Calendar.MONTH)
                || currentDate.get(Calendar.DAY_OF_MONTH) != lastDate.get(Calendar.DAY_OF_MONTH)
            ) {
                saveCount(0, "key_display_number")
                saveCount(0, "key_request_number")
                saveCount(0, "key_click_number")
                updateLastShowAdTime(currentTime)
                // Zeroing the local copy makes the interval check below skip this call, so the
                // first ad of a new day is never held back by the interval.
                lastDisplayTime = 0L
            }
        }
        val displayNumber = preferences.getInt("key_display_number", 0)
        val requestNumber = preferences.getInt("key_request_number", 0)
        val clickNumber = preferences.getInt("key_click_number", 0)

        // Limits are checked in the order displays, requests, clicks, and the first limit reached
        // decides which reason is logged. An empty adUnitName suppresses the log but not the
        // refusal. Example: with maxDisplays 10 and displayNumber 10, the ad is refused.
        if (displayNumber >= adCfg.maxDisplays) {
            if (adUnitName.isNotEmpty()) {
                AnalyticsLogger.logAdNotShown("showDisPlays", adUnitName)
            }
            return false
        }
        if (requestNumber >= adCfg.maxRequests) {
            if (adUnitName.isNotEmpty()) {
                AnalyticsLogger.logAdNotShown("showRequests", adUnitName)
            }
            return false
        }
        if (clickNumber >= adCfg.maxClicks) {
            if (adUnitName.isNotEmpty()) {
                AnalyticsLogger.logAdNotShown("showClicks", adUnitName)
            }
            return false
        }
        if (!isPreload && lastDisplayTime != 0L) {
            // The comparison is strictly greater than: with intervalTime 30000 and exactly 30000
            // ms since the last display, the ad is still refused.
            val intervalReady = currentTime - lastDisplayTime > adCfg.intervalTime
            if (!intervalReady && adUnitName.isNotEmpty()) {
                AnalyticsLogger.logAdNotShown("showIntervalTime", adUnitName)
            }
            return intervalReady
        }
        return true
    }

    @JvmStatic
    public fun isBlacklisted(): Boolean {
        val jsonString = preferences.getString("key_admob_configuration", "")
        // Without a stored configuration the user counts as blacklisted.
        if (jsonString.isNullOrEmpty()) return true
        val config: GoogleAdMobConfig =
            Gson().fromJson<GoogleAdMobConfig>(jsonString, object : TypeToken<GoogleAdMobConfig>() {}.type)
        // Returns true only when the stored blacklist value is 0; any other value returns false.
        return config.blacklist == 0
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A missing active network or missing capabilities counts as offline.
        val network = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(network) ?: return false
        // Both capabilities are required, so a connected network that has not passed validation
        // still counts as unavailable.
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /**
     * Load App Open Ad
     */
    @JvmStatic
    fun loadAppOpenAd(
        context: Context,
        loadCallback: (() -> Unit)?,
        failCallback: (() -> Unit)?,
    ) {
        // The preload check skips the interval rule. A rejected load reports only through
        // failCallback and leaves the loading flag unchanged.
        if (!isNetworkAvailable(context) || !canShowAd(adUnitName = "openAd", isPreload = true)) {
            failCallback?.invoke()
            return
        }
        // While a load is in flight, this call fails at once instead of starting a second one. The
        // flag is set before the SDK call, so a call made during the load sees it.
        if (isAppOpenLoading) {
            failCallback?.invoke()
            return
        }

        Log.d("GoogleAdMobManager", "app open Ad load.")
        isAppOpenLoading = true
        appOpenRequestId = UUID.randomUUID().toString()
        // context must be an Activity here, or this cast throws ClassCastException.
        AnalyticsLogger.logAdRequest(
            appOpenRequestId,
            (context as Activity).javaClass.simpleName
        )

        val request = AdRequest.Builder().build()
        // Success and failure are both delivered to AppOpenLoadCallback, which receives both
        // caller callbacks.
        AppOpenAd.load(
            context,
            appOpenAdUnitId,
            request,
            AppOpenLoadCallback(failCallback, loadCallback)
        )
    }

    /**
     * Load Interstitial Ad
     */
    @JvmStatic
    fun loadInterstitialAd(
        context: Context,
        loadCallback: (() -> Unit)?,
        failCallback: (() -> Unit)?,
    ) {
        // Same gating as loadAppOpenAd, with the interstitial flag, request ID and unit ID.
        if (!isNetworkAvailable(context) || !canShowAd(adUnitName = "interAd", isPreload = true)) {
            failCallback?.invoke()
            return
        }
        if (isInterstitialLoading) {
            failCallback?.invoke()
            return
        }

        Log.d("GoogleAdMobManager", "interstitial Ad load.")
        isInterstitialLoading = true
        interstitialRequestId = UUID.randomUUID().toString()
        AnalyticsLogger.logAdRequest(
            interstitialRequestId,
            (context as Activity).javaClass.simpleName
        )

        val request = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            interstitialAdUnitId,
            request,
            InterstitialLoadCallback(failCallback, loadCallback)
        )
    }


    private fun saveCount(count: Int, key: String?) {
        val editor = preferences.edit()
        editor.putInt(key, count)
        // apply updates the in-memory preferences at once and writes to disk later, so the next
        // read in canShowAd sees the new count.
        editor.apply()
    }

    @JvmStatic
    public fun updateLastShowAdTime(value: Long) {
        val editor = preferences.edit()
        editor.putLong("key_last_display_time", value)
        editor.apply()
    }

    @JvmStatic
    fun loadNativeAd(activity: Activity, callback: ((Any) -> Unit)?) {
        // Only connectivity and the blacklist are checked, so native ads ignore the daily limits
        // and the interval. On failure this returns without invoking callback.
        if (!isNetworkAvailable(activity) || isBlacklisted()) {
            return
        }
        Log.d("GoogleAdMobManager", "native Ad load.")
        // A new holder is created for every load and handed to both the native-ad listener and the
        // ad listener, so both work on the same holder.
        val adHolder = NativeAdHolder()
        val loader = AdLoader.Builder(activity, nativeAdUnitId)
            .forNativeAd(NativeAdLoadedListener(callback, adHolder, activity, 7))
            .withAdListener(AdEventListener(adHolder, null, 2))
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
        loader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Show App Open Ad
     * Of the callers' callbacks, closedCallback runs when the ad is dismissed, shownCallback when
     * it shows and notShownCallback when no ad can be shown.
     */
    @JvmStatic
    fun showAppOpenAd(
        activity: Activity,
        closedCallback: (() -> Unit)?,
        shownCallback: (() -> Unit)?,
        notShownCallback: (() -> Unit)?,
    ) {
        val params = JSONObject()
        params.put("ad_unit", "openAd")
        Analytics.logEvent("ad_prepare_show", params)
        // On network or limit failure the caller gets notShownCallback, as when an ad fails to
        // show.
        if (!isNetworkAvailable(activity) || !canShowAd(adUnitName = "openAd", isPreload = false)) {
            notShownCallback?.invoke()
            return
        }
        val isAdAvailable =
            appOpenAd != null && (System.currentTimeMillis() - appOpenLoadedAt < 4 * 60 * 60 * 1000)
        if (!isAdAvailable) {
            // No fresh ad is cached: load one and show it once it is loaded.
            Log.d("GoogleAdMobManager", "The app open ad is not ready yet.")
            AnalyticsLogger.logAdNotShown("no_ad", "openAd")
            // If this load fails or is rejected, notShownCallback runs through ActionWrapper.
            loadAppOpenAd(
                context = activity,
                loadCallback = ShowAdAction(
                    0, activity,
                    closedCallback,
                    shownCallback,
                    notShownCallback
                ),
                failCallback = ActionWrapper(notShownCallback, 2)
            )
            return
        }
        // AdShowCallback takes notShownCallback before shownCallback, which is the reverse of
        // ShowAdAction's order. The callback is attached before show so it receives the show
        // events.
        appOpenAd?.fullScreenContentCallback = AdShowCallback(
            0,
            activity,
            closedCallback,
            notShownCallback,
            shownCallback
        )
        appOpenAd?.show(activity)
    }

    @JvmStatic
    fun showInterstitialAd(
        activity: Activity,
        closedCallback: (() -> Unit)?,
        shownCallback: (() -> Unit)?,
        notShownCallback: (() -> Unit)?,
    ) {
        val params = JSONObject()
        params.put("ad_unit", "interAd")
        Analytics.logEvent("ad_prepare_show", params)
        // Same gating as showAppOpenAd, using the interstitial unit name for logging.
        if (!isNetworkAvailable(activity) || !canShowAd(adUnitName = "interAd", isPreload = false)) {
            notShownCallback?.invoke()
            return
        }
        val isAdAvailable =
            interstitialAd != null && (System.currentTimeMillis() - interstitialLoadedAt < 60 * 60 * 1000)
        if (!isAdAvailable) {
            // No fresh ad is cached: load one and show it once it is loaded.
            Log.d("GoogleAdMobManager", "The interstitial ad is not ready yet.")
            AnalyticsLogger.logAdNotShown("no_ad", "interAd")
            // A failed or rejected load reaches notShownCallback through ActionWrapper, and a
            // successful one shows the ad through ShowAdAction.
            loadInterstitialAd(
                context = activity,
                loadCallback = ShowAdAction(
                    1, activity,
                    closedCallback,
                    shownCallback,
                    notShownCallback
                ),
                failCallback = ActionWrapper(notShownCallback, 3)
            )
            return
        }
        interstitialAd?.fullScreenContentCallback = AdShowCallback(
            1,
            activity,
            closedCallback,
            notShownCallback,
            shownCallback
        )
        interstitialAd?.show(activity)
    }

}
