/*
 * Robolectric tests that drive AdManager's interstitial and native ad gates through stored
 * preferences. Each test resets AdManager's static state, then writes a config (blacklist flag,
 * daily caps for shows, requests and clicks, and the minimum gap between shows) and the day's
 * counters straight into preferences. It then asks for an ad and reads the callbacks recorded in
 * calls. Posted main-thread work is run with the main looper shadow before each assertion, so the
 * outcome is final.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.google.gson.Gson;
import com.tool.clean_planner.base.BaseApplication;
import com.tool.clean_planner.utils.GoogleAdMobConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * The callbacks, in the order they ran, for the current show or preload.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;

    /** A validated internet connection, which every ad request needs. */
    public static void networkOn(Context context) {
        // Sets the capabilities on the active network through the Robolectric shadow, so AdManager
        // sees an internet connection that has been validated.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * AdManager is a process-wide object: start every test from an empty state. The app counts as
     * having been in front a moment ago, so starting a screen is no return from the background.
     */
    public static void resetAds() {
        // Points config requests at a loopback port with nothing listening, so they fail at once
        // instead of reaching a server.
        System.setProperty("config.server", "http://127.0.0.1:1");
        // A pause time of now makes any start look like a quick return, not one from the
        // background.
        BaseApplication.instance.pausedAt = System.currentTimeMillis();
        BaseApplication.returningFromSettings = false; // no return from the storage settings pending
        // commit rather than apply, so the clear is done before the test reads the preferences.
        AdManager.getPreferences().edit().clear().commit();
        // Static ad fields would otherwise carry a loaded ad or a busy flag over from an earlier
        // test.
        AdManager.appOpenAd = null;
        AdManager.interstitialAd = null;
        AdManager.isAppOpenLoading = false;
        AdManager.isInterstitialLoading = false;
    }

    @Before
    public void setUp() {
        resetAds();
        // setup takes the activity through its lifecycle up to resumed, as a screen showing an ad
        // would be.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        networkOn(activity);
    }

    /**
     * Arguments follow GoogleAdMobConfig's constructor: blacklist flag, daily shows, daily
     * requests, daily clicks, then the minimum gap between shows in ms.
     */
    private static void config(int blacklist, int shows, int requests, int clicks, long intervalMs) {
        String json = new Gson().toJson(new GoogleAdMobConfig(blacklist, shows, requests, clicks, intervalMs));
        AdManager.getPreferences().edit().putString("key_admob_configuration", json).commit();
    }

    /**
     * lastShow also sets which day the counters belong to, as dailyCountersResetAtLocalMidnight
     * shows.
     */
    private static void counters(int shows, int requests, int clicks, long lastShow) {
        AdManager.getPreferences().edit().putInt("key_display_number", shows).putInt("key_request_number", requests)
                .putInt("key_click_number", clicks).putLong("key_last_display_time", lastShow).commit();
    }

    private static int count(String key) {
        // -1 means the key was never written.
        return AdManager.getPreferences().getInt(key, -1);
    }
    private Unit record(String call) {
        calls.add(call);
        return Unit.INSTANCE;
    }

    /** Asks for an interstitial the way the screens do; returns what the caller was told. */
    private String show() {
        calls.clear();
        // Each callback appends its word, so the string shows both which callbacks ran and in what
        // order.
        AdManager.showInterstitialAd(activity, () -> record("closed"), () -> record("shown"), () -> record("refused"));
        shadowOf(Looper.getMainLooper()).idle();
        return String.join(" ", calls);
    }

    private static long startOfToday() {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(System.currentTimeMillis());
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    @Test
    public void withoutLimitsAnAdIsLoadedShownAndCounted() {
        // "shown" comes before "closed", and "refused" is absent.
        assertEquals("shown closed", show());
        assertEquals(1, count("key_display_number"));
        // the load for this show and the preload of the next one
        assertEquals(2, count("key_request_number"));
        assertTrue("the next ad is waiting", AdManager.interstitialAd != null);
    }

    @Test
    public void blacklistCapsAndIntervalRefuse() {
        // A blacklist value of 0 refuses an interstitial before any caps are checked.
        config(0, 45, 100, 10, 30_000);
        assertEquals("blacklisted", "refused", show());
        List<Object> natives = new ArrayList<>();
        // Checks that the native ad path obeys the same blacklist.
        AdManager.loadNativeAd(activity, ad -> {
            natives.add(ad);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no native ad for a blacklisted user", natives.isEmpty());

        config(1, 3, 100, 10, 30_000);
        // 3 shows against a cap of 3 is refused; 2 against 3 below is still allowed.
        counters(3, 0, 0, 0);
        assertEquals("daily shows used up", "refused", show());
        counters(2, 0, 0, 0);
        assertEquals("shown closed", show());

        config(1, 45, 5, 10, 30_000);
        // 5 requests against a cap of 5 is refused.
        counters(0, 5, 0, 0);
        assertEquals("daily requests used up", "refused", show());

        config(1, 45, 100, 2, 30_000);
        // 2 clicks against a cap of 2 is refused.
        counters(0, 0, 2, 0);
        assertEquals("daily clicks used up", "refused", show());

        long now = System.currentTimeMillis();
        // Clamped to the start of today, so that just after midnight the timestamp is not treated
        // as yesterday, which would reset the counters and change the case.
        counters(0, 0, 0, Math.max(now - 10_000, startOfToday()));
        assertEquals("last ad 10 s ago, 30 s apart", "refused", show());
        // 31 s is more than the 30 s gap, so the ad is shown.
        counters(0, 0, 0, now - 31_000);
        assertEquals("shown closed", show());
    }

    /** Preloads: they skip only the interval, so the daily counts decide. */
    private String preload() {
        calls.clear();
        AdManager.loadInterstitialAd(activity, () -> record("loaded"), () -> record("refused"));
        shadowOf(Looper.getMainLooper()).idle();
        return String.join(" ", calls);
    }

    @Test
    public void dailyCountersResetAtLocalMidnight() {
        // Each counter below is exactly at its cap.
        config(1, 3, 5, 2, 30_000);
        // A last show one minute before local midnight marks all three counts as yesterday's.
        counters(3, 5, 2, startOfToday() - 60_000);
        // The counts are cleared before the check, and the load then adds one request: 0 shows, 1
        // request, 0 clicks.
        assertEquals("yesterday's counts no longer block", "loaded", preload());
        assertEquals(0, count("key_display_number"));
        assertEquals(1, count("key_request_number"));
        assertEquals(0, count("key_click_number"));

        // One millisecond after midnight, so the 3 shows count for today against a cap of 3.
        counters(3, 0, 0, startOfToday() + 1);
        // Drops the ad the first preload left, so the second preload starts without a waiting ad.
        AdManager.interstitialAd = null;
        assertEquals("today's counts do", "refused", preload());
    }

    @Test
    public void onlyOneLoadAtATime() {
        calls.clear();
        // The first load is still in flight until the looper is idled.
        AdManager.loadInterstitialAd(activity, () -> record("loaded"), () -> record("failed"));
        // A second load during the first is refused at once, before any idle, and makes no
        // request.
        AdManager.loadInterstitialAd(activity, () -> record("loaded 2"), () -> record("busy"));
        assertEquals("busy", String.join(" ", calls));
        shadowOf(Looper.getMainLooper()).idle();
        // Only the first load's success appears after idling.
        assertEquals("busy loaded", String.join(" ", calls));
        // Only the first load counted a request.
        assertEquals(1, count("key_request_number"));
    }
}
