/*
 * Tests the launch screen: the first-run agreement gate, the services accepting it sets up, the
 * config and blacklist fetch, and where the screen goes next. The services are a scheduled job, a
 * half-hourly repeating alarm, a registered UnlockReceiver and unique work named "ScannerWorker".
 * The "config.server" system property chooses the server. By default it points at port 1, so
 * requests fail at once; one test starts a ConfigServer on a free port instead. Other tests cover
 * a later launch that passes NOTIFICATION_ID to home, a server that accepts connections but never
 * replies, where the progress bar still completes and home opens, and replies that are not JSON.
 */
package com.tool.clean_planner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.utils.cleaner.total.qwer.R;

import configserver.ConfigServer;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ads.HttpUtil;
import ads.Prefs;
import ads.RequestCallback;
import app.binding.LaunchScreenBinding;
import app.util.AppUtils;
import com.tool.clean_planner.receiver.UnlockReceiver;

@RunWith(RobolectricTestRunner.class)
public class LaunchScreenActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Only the agreement test starts a server; tearDown stops it whenever it was set.
     */
    private ConfigServer server;

    @Before
    public void setUp() {
        Prefs.getPrefs().edit().clear().commit();
        // Grants the notification permission before any activity is built, so every test runs with
        // it already held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // nothing listens on port 1: requests fail at once
        System.setProperty("config.server", "http://127.0.0.1:1");
    }

    @After
    public void tearDown() {
        // The property, the static setup flag and Prefs are all process-wide, so they are reset
        // here for the next test.
        System.clearProperty("config.server");
        LanguageActivity.isSetupFlow = false;
        if (server != null) {
            server.stop();
        }
        Prefs.getPrefs().edit().clear().commit();
    }

    private LaunchScreenActivity launch(Intent intent) {
        return Robolectric.buildActivity(LaunchScreenActivity.class, intent).setup().get();
    }

    /** Runs the main looper (its clock too) while the network threads work, until done or 20 s of real time. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The deadline is in real time because replies arrive on network threads that looper
        // idling does not drive. Each pass advances the main looper 100 ms of virtual time so
        // timers and posted callbacks run, then sleeps 20 ms so those threads can make progress.
        // The final assert fails the test if 20 s pass without the condition.
        for (long end = System.currentTimeMillis() + 20000L; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void firstRunWithoutAgreementShowsToastAndStays() {
        LaunchScreenActivity activity = launch(new Intent(app, LaunchScreenActivity.class));
        LaunchScreenBinding binding = (LaunchScreenBinding) activity.getBinding();
        assertEquals(View.VISIBLE, binding.tvStart.getVisibility());
        assertEquals(View.GONE, binding.pbLoad.getVisibility());

        binding.tvStart.performClick();
        // Twenty seconds of looper time lets every delayed step run, proving that nothing starts
        // or is stored later either.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertEquals(activity.getString(R.string.please_agree_app_functions), ShadowToast.getTextOfLatestToast());
        assertFalse(Prefs.getBoolean("initialization", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void firstRunWithAgreementSetsUpServicesStoresConfigAndOpensLanguage() throws Exception {
        // Port 0 lets the server pick a free port, and its address replaces the default failing
        // one before launch.
        server = ConfigServer.start(0, new File(ConfigServer.DEFAULT_CONFIG_FILE), false);
        System.setProperty("config.server", server.address());
        // Stored before launch so it goes out with the config request.
        Prefs.put("utm_source=play", "referrer");
        LaunchScreenActivity activity = launch(new Intent(app, LaunchScreenActivity.class));
        LaunchScreenBinding binding = (LaunchScreenBinding) activity.getBinding();

        binding.ivAgreement.performClick();
        // Tapping the agreement swaps its image to R.mipmap.z_xuan, the ticked state the start
        // button checks.
        assertEquals(R.mipmap.z_xuan, shadowOf(binding.ivAgreement.getDrawable()).getCreatedFromResId());
        binding.tvStart.performClick();
        // These checks run right after the tap with no idling, so the flag, the progress bar and
        // the service setup all happen synchronously on the click.
        assertTrue(Prefs.getBoolean("initialization", false));
        assertEquals(View.VISIBLE, binding.pbLoad.getVisibility());
        assertEquals(View.GONE, binding.tvStart.getVisibility());
        // setupServices: toolbar job, 30-minute alarm, receivers
        assertNotNull(app.getSystemService(JobScheduler.class).getPendingJob(AppUtils.SCHEDULE_ID));
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        assertEquals(AlarmManager.INTERVAL_HALF_HOUR, shadowOf(alarms).getNextScheduledAlarm().getIntervalMs());
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(r -> r.getBroadcastReceiver() instanceof UnlockReceiver));
        assertEquals(WorkInfo.State.ENQUEUED,
                WorkManager.getInstance(app).getWorkInfosForUniqueWork("ScannerWorker").get(10, TimeUnit.SECONDS).get(0).getState());

        // the config of the stand-in server arrives encrypted and is stored key by key
        waitFor(() -> Prefs.getPrefs().contains(app.getPackageName() + "_ut"));
        // getAppValue(0, key) reads back the stored config entries, saved under keys prefixed with
        // the package name and "_", as the wait above relies on.
        assertEquals(1, Prefs.getAppValue(0, "ut"));
        assertEquals(5, Prefs.getAppValue(0, "packageNotificationInterval"));
        // the stored install referrer goes along, Base64-encoded
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("GET /ccspk?pkg=") && r.contains("&referrer=dXRtX3NvdXJjZT1wbGF5")));
        // The blacklist is fetched in its own request, and its reply is stored as the int
        // "blacklist".
        waitFor(() -> server.requests.stream().anyMatch(r -> r.startsWith("GET /blacklist?")));
        waitFor(() -> Prefs.getInt("blacklist", -1) == 1);

        waitFor(activity::isFinishing);
        // the language screen on top (latest first), home underneath
        assertEquals(LanguageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The flag stays on, so the language screen on top runs in setup mode and then goes to
        // home, as LanguageActivityTest checks.
        assertTrue(LanguageActivity.isSetupFlow);
    }

    @Test
    public void laterLaunchGoesHomeWithTheNotificationId() throws Exception {
        // A stored initialization flag and language make this a later launch: the agreement row is
        // hidden and the progress bar shows at once.
        Prefs.put(true, "initialization");
        Prefs.put("en", "key_language");
        LaunchScreenActivity activity = launch(new Intent(app, LaunchScreenActivity.class).putExtra("NOTIFICATION_ID", 1010));
        LaunchScreenBinding binding = (LaunchScreenBinding) activity.getBinding();
        assertEquals(View.GONE, binding.llAgreement.getVisibility());
        assertEquals(View.VISIBLE, binding.pbLoad.getVisibility());

        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1010, next.getIntExtra("NOTIFICATION_ID", -1));
        // Only MainActivity starts; a later launch never shows the language screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void serverThatNeverAnswersStillReachesHomeWhenTheProgressCapRunsOut() throws Exception {
        Prefs.put(true, "initialization");
        Prefs.put("en", "key_language");
        // accepts connections, never replies
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            System.setProperty("config.server", "http://127.0.0.1:" + silent.getLocalPort());
            LaunchScreenActivity activity = launch(new Intent(app, LaunchScreenActivity.class));
            LaunchScreenBinding binding = (LaunchScreenBinding) activity.getBinding();

            // After 7.5 s of looper time the bar is roughly halfway and nothing has finished; a
            // further 9 s (16.5 s in total) must bring it to 100 even though no reply ever
            // arrives.
            ShadowLooper.idleMainLooper(7500, TimeUnit.MILLISECONDS);
            assertTrue(binding.pbLoad.getProgress() > 40 && binding.pbLoad.getProgress() < 60);
            assertFalse(activity.isFinishing());
            ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
            // Runs what is due at the current virtual time, so the steps posted once progress
            // reaches 100 (finishing and starting home) complete.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(100, binding.pbLoad.getProgress());
            assertTrue(activity.isFinishing());
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void repliesThatAreNotJsonAreLoggedAndTheLaunchGoesOn() throws Exception {
        // The request only labels the built responses; no call is ever executed, so the port does
        // not matter.
        Request request = new Request.Builder().url("http://127.0.0.1:1/").build();
        List<Integer> updated = new ArrayList<>();
        // the blacklist (0) and config (1) replies, then an event's
        for (int type = 0; type < 3; type++) {
            Response reply = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("<html>busy</html>", (MediaType) null)).build();
            int kind = type;
            // Types 0 and 1 go through RequestCallback with a task that records its type; type 2
            // uses the shared AppUtils.responseCallback.
            Callback callback = type < 2 ? new RequestCallback(() -> updated.add(kind), type) : AppUtils.responseCallback;
            callback.onResponse(HttpUtil.httpClient.newCall(request), reply);
        }
        // Both RequestCallbacks still run their completion task, in order, despite the unparsable
        // body. The event callback must return without throwing, or the loop would stop.
        assertEquals(List.of(0, 1), updated);
    }
}
