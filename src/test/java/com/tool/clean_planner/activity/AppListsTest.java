/*
 * Tests the two app-list screens: the running-apps screen with its memory gauge and the uninstall
 * screen. Before each test four packages are installed in the shadow package manager; the expected
 * lists hold only the two that are launchable and not flagged as system, ordered by label. Tests
 * read names from the laid-out RecyclerView, click row buttons and inspect the intents the screens
 * start. The uninstall test feeds results back to show a row goes only once its package is really
 * gone, and both tests end by checking that back asks first and finishes from a timer thread.
 */
package com.tool.clean_planner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.binding.AppProcessBinding;
import app.binding.UninstallAppsBinding;
import app.ui.BaseActivity;
import com.utils.cleaner.total.qwer.R;

@RunWith(RobolectricTestRunner.class)
public class AppListsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Installs a package with the given label and flags; when launchable it also registers an
     * activity with a MAIN/LAUNCHER filter, so launcher queries return the package.
     */
    private void install(String packageName, String label, boolean launchable, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        PackageManager packageManager = app.getPackageManager();
        shadowOf(packageManager).installPackage(info);
        if (launchable) {
            // The activity name is the package name plus ".Main", e.g. com.example.alpha.Main.
            ComponentName main = new ComponentName(packageName, packageName + ".Main");
            shadowOf(packageManager).addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(packageManager).addIntentFilterForActivity(main, filter);
        }
    }

    @Before
    public void installApps() {
        // Beta is installed before Alpha, so an Alpha-first list shows the screen sorts rather
        // than keeping install order.
        install("com.example.beta", "Beta", true, 0);
        install("com.example.alpha", "Alpha", true, 0);
        // Not launchable, and expected to be left out of both lists.
        install("com.example.service", "Background only", false, 0);
        // Launchable but flagged FLAG_SYSTEM, and also expected to be left out.
        install("com.example.system", "System app", true, ApplicationInfo.FLAG_SYSTEM);
    }

    /** Waits for the loaders (IO threads, then the main thread) and lays the list out. */
    private static List<String> names(RecyclerView list) throws InterruptedException {
        // Polls up to 200 times at 10 ms (about 2 s) until the adapter has items; idle() runs only
        // tasks already due, which delivers what the IO threads posted.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 10 s more of looper time lets layout and animations finish, so the rows exist as
        // children.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        List<String> names = new ArrayList<>();
        // Only attached children are read, which here covers every row of the short lists.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    private static void clickRow(RecyclerView list, int row) {
        // row indexes laid-out children, which match adapter positions while the list is
        // unscrolled.
        list.getChildAt(row).findViewById(R.id.action_button).performClick();
    }

    @Test
    public void processScreenListsAppsShowsMemoryAndStopOpensDetails() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 8 GiB total and 2 GiB free give 6 GiB used, which is 75 % of 8, the figure expected in
        // the text and the progress bar.
        memory.totalMem = 8L << 30;
        memory.availMem = 2L << 30;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        AppProcessActivity activity = Robolectric.buildActivity(AppProcessActivity.class).setup().get();
        AppProcessBinding binding = (AppProcessBinding) activity.getBinding();

        assertEquals(List.of("Alpha", "Beta"), names(binding.rvApp));
        assertEquals("6.0 GB/8.0 GB", binding.tvMemory.getText().toString());
        assertEquals("75", binding.tvProgress.getText().toString());
        assertEquals(75, binding.pbRamUsed.getProgress());

        // Row 1 is Beta in the sorted list, so the details intent names com.example.beta.
        clickRow(binding.rvApp, 1);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.example.beta", details.getDataString());

        // back asks first, with the number of listed apps in red; Skip leaves at once
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spanned content = (Spanned) ((TextView) dialog.findViewById(R.id.tv_content)).getText();
        ForegroundColorSpan red = content.getSpans(0, content.length(), ForegroundColorSpan.class)[0];
        // The red span covers exactly "2", the number of listed apps.
        assertEquals("2", content.subSequence(content.getSpanStart(red), content.getSpanEnd(red)).toString());
        assertEquals(activity.getColor(R.color.color_ff0004), red.getForegroundColor());
        // Cancel closes the dialog without leaving; Skip then leaves directly, with no second
        // dialog.
        dialog.findViewById(R.id.tv_cancel).performClick();
        binding.tvSkip.performClick();
        waitUntilFinishing(activity);
    }

    @Test
    public void uninstallDropsTheRowOnlyWhenThePackageIsGone() throws Exception {
        UninstallAppsActivity activity = Robolectric.buildActivity(UninstallAppsActivity.class).setup().get();
        RecyclerView list = ((UninstallAppsBinding) activity.getBinding()).rvApp;
        assertEquals(List.of("Alpha", "Beta"), names(list));

        clickRow(list, 0);
        // The delete screen is started for a result with request code 100, so its answer can be
        // matched.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_DELETE, request.intent.getAction());
        assertEquals("package:com.example.alpha", request.intent.getDataString());
        assertEquals(100, request.requestCode);
        // cancelled: the app is still there
        shadowOf(activity).receiveResult(request.intent, BaseActivity.RESULT_CANCELED, null);
        assertEquals(List.of("Alpha", "Beta"), names(list));

        clickRow(list, 0);
        request = shadowOf(activity).getNextStartedActivityForResult();
        // The package is deleted before the OK result arrives, since the row should drop only once
        // the package is gone.
        shadowOf(app.getPackageManager()).deletePackage("com.example.alpha");
        shadowOf(activity).receiveResult(request.intent, BaseActivity.RESULT_OK, null);
        assertEquals(List.of("Beta"), names(list));
        // The adapter's own count agrees with the laid-out rows.
        assertTrue(activity.adapter.getItemCount() == 1);

        // back asks first; confirming leaves
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntilFinishing(activity);
    }

    /**
     * Polls up to 100 times at 20 ms (about 2 s), running due main-looper tasks each round, then
     * asserts.
     */
    private static void waitUntilFinishing(BaseActivity activity) throws InterruptedException {
        // the base back handling closes the screen 300 ms later from a timer thread
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
    }
}
