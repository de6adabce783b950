/*
 * Tests the home screen. Its four feature tiles, three cards, clean button and settings icon each
 * open their tool when all-files access is held. Without access, a bottom sheet sends the user to
 * the system's all-files-access settings, and the tool opens only when the result returns with
 * access granted. The tests also cover opening a tool from a NOTIFICATION_ID extra, the storage
 * size text built from ShadowStatFs figures, the exit dialog with its banner and native ad, and a
 * rating prompt on every fourth visit until five stars are given. Access is set through
 * AppOpsManager, and ShadowEnvironment needs an external volume for that check to be read.
 */
package com.tool.clean_planner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tool.clean_planner.widget.NativeView;
import com.utils.cleaner.total.qwer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.time.Duration;

import ads.AdManager;
import ads.AdManagerTest;
import ads.Prefs;
import app.binding.MainBinding;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        AdManagerTest.resetAds();
        // Environment.isExternalStorageManager() looks at the first external volume
        ShadowEnvironment.addExternalDir("emulated");
    }

    /** All-files access, as the system's settings screen grants or refuses it. */
    private static void storageAccess(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        // The grant is stored as the app-op mode for this app's uid and package; MODE_ERRORED is
        // treated as refused.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /**
     * The intent is passed through so extras such as NOTIFICATION_ID reach the screen when it is
     * created.
     */
    private static MainActivity home(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps the clickable part of a tile or card, laying the list out first. */
    private static void tap(RecyclerView list, int position) {
        // RecyclerView creates view holders only after measure and layout; a 1080 x 4000 area fits
        // every item, so the lookup by position does not return null. Clicks go to R.id.container,
        // not the row root.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.container).performClick();
    }

    private static String opened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity consumes the intent it returns, so each call sees only starts not
        // read before. The result is the simple class name, or null when nothing started.
        return next == null ? null : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void tilesAndCardsOpenTheirToolsWhenStorageIsGranted() {
        storageAccess(true);
        // 15 M + 1 M blocks of 4 KB, 5 M free: the total rounds up to 64 GB, 20.48 GB free counts as 20 GB
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 15_000_000, 5_000_000, 5_000_000);
        ShadowStatFs.registerStats(Environment.getRootDirectory(), 1_000_000, 0, 0);
        MainActivity main = home(new Intent());
        MainBinding binding = (MainBinding) main.getBinding();
        assertEquals(4, binding.rvFeature.getAdapter().getItemCount());
        assertEquals(3, binding.rvMore.getAdapter().getItemCount());
        // Used space is the rounded total minus the rounded free: 64 - 20 = 44 GB.
        assertEquals("44.0 GB / 64.0 GB", binding.tvSize.getText().toString());

        String[] tiles = {"CleanJunkActivity", "LargeFileCleanerActivity", "BatteryInfoActivity", "AppProcessActivity"};
        for (int i = 0; i < tiles.length; i++) {
            // Each tap is followed by opened(), which consumes the start, so every check sees only
            // that tap's target.
            tap(binding.rvFeature, i);
            assertEquals(tiles[i], opened(main));
        }
        String[] cards = {"WhatsappCleanerActivity", "PhotoCompressionActivity", "UninstallAppsActivity"};
        for (int i = 0; i < cards.length; i++) {
            tap(binding.rvMore, i);
            assertEquals(cards[i], opened(main));
        }
        binding.tvClean.performClick();
        assertEquals("CleanJunkActivity", opened(main));
        binding.ivSetting.performClick();
        assertEquals("SettingsActivity", opened(main));
    }

    @Test
    public void withoutStorageAccessTheToolOpensOnlyAfterTheGrant() {
        storageAccess(false);
        MainActivity main = home(new Intent());
        // Tile 1 is the large-file tool, which needs storage access, so nothing starts and the
        // sheet asks instead.
        tap(((MainBinding) main.getBinding()).rvFeature, 1);
        assertNull(opened(main));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        sheet.findViewById(R.id.tv_open_settings).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + main.getPackageName(), settings.getDataString());
        // The sheet closes after a short delay; 600 ms of looper time lets that happen.
        idle(600);
        assertFalse(sheet.isShowing());

        // back from settings without the grant: nothing opens
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertNull(opened(main));
        // the card goes the same way; this time the user grants access
        tap(((MainBinding) main.getBinding()).rvMore, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_settings).performClick();
        settings = shadowOf(main).getNextStartedActivity();
        // Access is granted before the result is delivered, as if the user allowed it in settings.
        // The card that was tapped is remembered across the settings round trip and opens now.
        storageAccess(true);
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals("PhotoCompressionActivity", opened(main));
    }

    @Test
    public void notificationIdOpensItsTool() {
        storageAccess(true);
        int[] ids = {1000, 1010, 1040, 1050};
        String[] tools = {"CleanJunkActivity", "WhatsappCleanerActivity", "PhotoCompressionActivity", "LargeFileCleanerActivity"};
        for (int i = 0; i < ids.length; i++) {
            // A fresh home screen is built for each id; as the arrays show, 1000, 1010, 1040 and
            // 1050 map to the junk, WhatsApp, photo and large-file tools.
            MainActivity main = home(new Intent().putExtra("NOTIFICATION_ID", ids[i]));
            assertEquals(tools[i], opened(main));
        }
        assertNull("no id: the home screen stays", opened(home(new Intent())));
        storageAccess(false);
        // Without access even a notification id does not open its tool; the access sheet is shown
        // first.
        assertNull(opened(home(new Intent().putExtra("NOTIFICATION_ID", 1000))));
        assertTrue("asks for access first", ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
    }

    @Test
    public void backAsksToLeaveAndCleanNowOpensCleanJunk() {
        storageAccess(true);
        // Turns on native and banner ads in the app config, and stores an ad configuration and a
        // network state for AdManager before home is built.
        Prefs.saveJsonConfig("{\"isShowAdNative\":1,\"isShowAdBanner\":1}");
        AdManager.getPreferences().edit().putString("key_admob_configuration",
                "{\"blacklist\":1,\"maxDisplays\":45,\"maxRequests\":100,\"maxClicks\":10,\"intervalTime\":30000}").commit();
        AdManagerTest.networkOn(RuntimeEnvironment.getApplication());
        MainActivity main = home(new Intent());
        FrameLayout banner = ((MainBinding) main.getBinding()).adViewContainer;
        // The banner is added on a global-layout callback, so dispatching one makes it appear.
        banner.getViewTreeObserver().dispatchOnGlobalLayout();
        assertTrue("the banner", banner.getChildAt(0) instanceof AdView);

        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // Ten milliseconds of looper time lets the native ad attach to the dialog.
        idle(10);
        assertNotNull("the dialog carries a native ad", ((NativeView) exit.findViewById(R.id.ad_native)).nativeAd);
        exit.findViewById(R.id.iv_cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        main.getOnBackPressedDispatcher().onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        // The dialog's confirm action is clean now: it closes the dialog and opens the junk
        // cleaner instead of exiting.
        exit.findViewById(R.id.tv_confirm).performClick();
        assertFalse(exit.isShowing());
        assertEquals("CleanJunkActivity", opened(main));

        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).performClick();
        assertTrue("exit leaves the app", main.isFinishing());
    }

    @Test
    public void ratingPromptComesEveryFourthVisitUntilFiveStars() {
        // setup() counts as the first visit, so the loop starts counting at 2.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        for (int visit = 2; visit <= 8; visit++) {
            Dialog before = ShadowDialog.getLatestDialog();
            // Each pause and resume counts as one more visit; the prompt is expected on visits 4
            // and 8.
            controller.pause().resume();
            Dialog latest = ShadowDialog.getLatestDialog();
            // Compared with the dialog from before this visit, so an older dialog does not count;
            // the rating bar tells the prompt apart from other dialogs.
            boolean prompted = latest != before && latest != null && latest.findViewById(R.id.rating_bar) != null;
            assertEquals("visit " + visit, visit % 4 == 0, prompted);
            // The visit-4 prompt is closed without a rating, which must not stop the prompt from
            // returning on visit 8.
            if (prompted && visit == 4) {
                latest.findViewById(R.id.iv_close).performClick();
                assertFalse(latest.isShowing());
            }
        }
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.rating_bar)).setRating(5);
        // Five stars followed by rate opens the app's Play Store page and stores the score.
        rating.findViewById(R.id.tv_rate).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), store.getDataString());
        assertEquals(5, Prefs.getInt("score", 0));
        // Visits 9 to 13 include 12, which would otherwise prompt; the latest dialog being
        // unchanged shows none appeared.
        for (int visit = 9; visit <= 13; visit++) {
            controller.pause().resume();
        }
        assertEquals("no more prompts after five stars", rating, ShadowDialog.getLatestDialog());
    }
}
