/*
 * Tests BaseActivity's shared behaviour on Robolectric through a minimal subclass whose whole
 * layout is the loading overlay. The tests cover the overlay's percentage count and the follow-up
 * step, the interstitial shown before that step when the config enables it, the app-open ad on
 * return from the background, and delayed finishing on back. Each test starts from
 * AdManagerTest.resetAds, so ad state does not carry from one test into the next. Work that
 * BaseActivity hands to a Timer thread is awaited by polling with real sleeps while advancing the
 * main looper.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.tool.clean_planner.base.BaseApplication;

import ads.AdManager;
import ads.AdManagerTest;
import ads.Prefs;
import app.binding.AnimationLayoutBinding;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /** A screen that is nothing but the loading overlay, as the tools include it. */
    public static class LoadingScreen extends BaseActivity {
        /**
         * Counts runs of the step passed to showLoading; it stays 0 until the overlay completes
         * and becomes 1 afterwards.
         */
        int nextStep;
        /**
         * Starts at -1 so a test can tell the step never ran; when the step runs it records the
         * "key_display_number" preference, showing whether an ad was counted before the step.
         */
        int showsBeforeNextStep = -1;

        @Override
        public ViewBinding createBinding() {
            return AnimationLayoutBinding.inflate(getLayoutInflater());
        }

        @Override
        public void initViews() {
        }

        void load() {
            // The step is a Kotlin function type, hence the explicit Unit.INSTANCE return.
            showLoading(((AnimationLayoutBinding) getBinding()).getRoot(), () -> {
                nextStep++;
                showsBeforeNextStep = AdManager.getPreferences().getInt("key_display_number", 0);
                return Unit.INSTANCE;
            });
        }
    }

    @Before
    public void setUp() {
        AdManagerTest.resetAds();
    }

    /**
     * Moves the paused main looper's clock forward by ms, running every task that falls due in
     * that span.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits for work a Timer thread hands to the main thread. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 100 ms real sleep (about 10 s), each followed by 10 ms of looper
        // time so posts from the timer thread run; on timeout it returns quietly and leaves the
        // caller's assert to fail.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle(10);
        }
    }

    @Test
    public void overlayCountsToHundredThenRunsTheNextStep() throws InterruptedException {
        LoadingScreen screen = Robolectric.buildActivity(LoadingScreen.class).setup().get();
        AnimationLayoutBinding overlay = (AnimationLayoutBinding) screen.getBinding();
        screen.load();
        assertEquals(View.VISIBLE, overlay.getRoot().getVisibility());
        assertEquals("0%", overlay.tvProgress.getText().toString());
        assertEquals(0, screen.nextStep);
        // (Robolectric runs an animator to its end on the first frame)
        idle(100);
        assertEquals("100%", overlay.tvProgress.getText().toString());
        assertEquals("ads off: straight to the next step", 1, screen.nextStep);
        // With ads off, nothing was counted before the step ran.
        assertEquals(0, screen.showsBeforeNextStep);
        // The overlay hides later than its count ends; 600 ms more looper time is enough for it to
        // be GONE.
        idle(600);
        assertEquals(View.GONE, overlay.getRoot().getVisibility());

        // back, with the back ad off, closes the screen a moment later
        screen.getOnBackPressedDispatcher().onBackPressed();
        // Finishing comes from a timer thread, so the test waits rather than asserting at once.
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    /** Leaves the app for 6 s and comes back; returns the app-open ads shown meanwhile. */
    private static int returnAfterSixSeconds(BooleanSupplier done) throws InterruptedException {
        // The network is switched on through AdManagerTest for this activity before the app goes
        // to the background.
        ActivityController<LoadingScreen> controller = Robolectric.buildActivity(LoadingScreen.class).setup();
        AdManagerTest.networkOn(controller.get());
        controller.pause().stop();
        // Shifting the recorded pause time back 6000 ms makes the resume below see a 6 s absence
        // without the test waiting.
        BaseApplication.instance.pausedAt -= 6000; // paused 6 s ago
        controller.start().resume();
        // The caller supplies the end condition because it differs per test: a counted display, or
        // the settings flag being cleared.
        waitFor(done);
        return AdManager.getPreferences().getInt("key_display_number", 0);
    }

    @Test
    public void returningFromTheBackgroundShowsTheAppOpenAd() throws InterruptedException {
        // Exactly one app-open ad is counted after the 6 s absence.
        assertEquals(1, returnAfterSixSeconds(() -> AdManager.getPreferences().getInt("key_display_number", 0) > 0));
    }

    @Test
    public void noAppOpenAdOnReturnFromTheStorageSettings() throws InterruptedException {
        // Marks the coming return as one from the storage settings before the pause and resume.
        BaseApplication.returningFromSettings = true;
        // The flag clearing shows the resume handled it; no display is counted meanwhile.
        assertEquals(0, returnAfterSixSeconds(() -> !BaseApplication.returningFromSettings));
        assertFalse("skipped once only", BaseApplication.returningFromSettings);
    }

    @Test
    public void withAdsOnTheInterstitialComesBeforeTheNextStep() {
        // A saved config with isShowAdInter set to 1 sends load() down the interstitial path.
        Prefs.saveJsonConfig("{\"isShowAdInter\":1}");
        LoadingScreen screen = Robolectric.buildActivity(LoadingScreen.class).setup().get();
        AdManagerTest.networkOn(screen);
        AnimationLayoutBinding overlay = (AnimationLayoutBinding) screen.getBinding();
        screen.load();
        idle(100);
        // The dialog shown while the ad loads is the most recent one Robolectric recorded.
        Dialog adLoading = ShadowDialog.getLatestDialog();
        assertNotNull("the ad-loading dialog was shown", adLoading);
        assertFalse("closed once the ad shows", adLoading.isShowing());
        assertEquals(View.GONE, overlay.getRoot().getVisibility());
        assertEquals(1, screen.nextStep);
        // 1 here, against 0 in the ads-off test, shows a display was counted before the step ran.
        assertEquals("the ad was shown first", 1, screen.showsBeforeNextStep);
    }
}
