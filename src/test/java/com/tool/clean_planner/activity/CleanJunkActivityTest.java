/*
 * Tests the junk-clean screen over a real folder tree under external storage: an empty folder, an
 * APK, a temp file and a log, plus a text file and a photo that must survive. The scan runs on
 * background threads against MediaProviderStandIn registered for MediaStore.AUTHORITY, and tests
 * wait on the activity's scanning flag while advancing the main looper. The tests check the four
 * groups and their byte totals, how ticking rows and groups changes the total, that cleaning
 * deletes only the selection and opens the result screen, and that back is refused with a toast
 * until the scan ends.
 */
package com.tool.clean_planner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import ads.Prefs;
import app.binding.CleanJunkBinding;
import app.binding.CleanResultBinding;
import com.tool.clean_planner.model.LocalFile;
import com.utils.cleaner.total.qwer.R;
import mediastore.MediaProviderStandIn;

@RunWith(RobolectricTestRunner.class)
public class CleanJunkActivityTest {
    /**
     * Recreated before every test by prepareStorage.
     */
    private File empty, apk, temp, log, text, photo;

    /** A media provider that holds every query until the test lets it go. */
    public static class HeldMediaProvider extends MediaProviderStandIn {
        /**
         * Static because Robolectric, not the test, creates the provider; a test must set a fresh
         * latch before registering the provider.
         */
        static CountDownLatch release;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            try {
                // Blocks the querying thread until the test counts down, keeping the scan in
                // progress; an interrupt is rethrown unchecked because query cannot throw
                // InterruptedException.
                release.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return super.query(uri, projection, selection, args, sortOrder);
        }
    }

    static File file(File dir, String name, int size) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        // Writes size zero bytes, so the file's length is exactly size; an existing file is
        // overwritten.
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper (animations, posts) while background work goes on, until done. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 100 ms looper time and 10 ms real sleep (about 3 s real, 30 s
        // looper), then asserts the condition.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle(100);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void prepareStorage() throws IOException {
        File ext = Environment.getExternalStorageDirectory();
        empty = new File(ext, "Old/Empty");
        empty.mkdirs();
        // The upper-case extension checks that APK matching ignores case.
        apk = file(new File(ext, "Download"), "game.APK", 2000);
        temp = file(new File(ext, "cache"), "x.temp", 300);
        log = file(new File(ext, "logs"), "app.log", 100);
        // Neither this text file nor the photo below is expected in any junk group; the clean test
        // checks both survive.
        text = file(new File(ext, "Download"), "notes.txt", 500);
        photo = file(new File(ext, "Pictures"), "photo.jpg", 700);
    }

    private CleanJunkActivity scanned() throws InterruptedException {
        // Registered before the activity is built, so the scan's queries reach this provider.
        Robolectric.setupContentProvider(MediaProviderStandIn.class, MediaStore.AUTHORITY);
        CleanJunkActivity activity = Robolectric.buildActivity(CleanJunkActivity.class).setup().get();
        waitFor(() -> !activity.scanning);
        return activity;
    }

    private static List<String> paths(List<LocalFile> files) {
        List<String> paths = new ArrayList<>();
        for (LocalFile file : files) {
            paths.add(file.getPath());
        }
        return paths;
    }

    @Test
    public void scanGroupsTheJunkAndTickingChangesTheTotal() throws InterruptedException {
        CleanJunkActivity activity = scanned();
        CleanJunkBinding binding = (CleanJunkBinding) activity.getBinding();
        List<LocalFile> groups = activity.adapter.groups;
        List<List<LocalFile>> children = (List) activity.adapter.children;
        assertEquals(List.of(empty.getPath()), paths(children.get(0)));
        assertEquals(List.of(apk.getPath()), paths(children.get(1)));
        assertEquals(List.of(temp.getPath()), paths(children.get(2)));
        assertEquals(List.of(log.getPath()), paths(children.get(3)));
        // Expected lengths in group order: empty folders, APKs, temp files, logs.
        long[] lengths = {4, 2000, 300, 100};
        for (int group = 0; group < 4; group++) {
            assertFalse(groups.get(group).isScanning());
            assertEquals(lengths[group], groups.get(group).getLength());
        }
        // 2404 bytes selected
        assertEquals("2.3", binding.tvSize.getText().toString());
        assertEquals("KB", binding.tvUnit.getText().toString());
        assertEquals(activity.getString(R.string.clean), binding.tvClean.getText().toString());
        assertEquals(activity.getString(R.string.clean_tips), binding.tvPath.getText().toString());

        // unticking the APK row leaves 404 bytes
        FrameLayout parent = new FrameLayout(activity);
        // A row built into a throwaway parent toggles its child on click; group 1, child 0 is the
        // APK.
        activity.adapter.getChildView(1, 0, true, null, parent).performClick();
        assertFalse(children.get(1).get(0).isSelected());
        // Unticking its only child also unticks the APK group.
        assertFalse(groups.get(1).isSelected());
        // 4 + 300 + 100 = 404, under 1024, so it is shown in bytes.
        assertEquals("404", binding.tvSize.getText().toString());
        assertEquals("B", binding.tvUnit.getText().toString());
        // unticking the log group takes its file with it; ticking it again brings both back
        activity.adapter.getGroupView(3, false, null, parent).findViewById(R.id.iv_select).performClick();
        // Unticking the log group removes its 100 bytes: 404 − 100 = 304.
        assertEquals("304", binding.tvSize.getText().toString());
        // Each getGroupView call builds a fresh view; clicking its tick again reselects the group
        // and its file.
        activity.adapter.getGroupView(3, false, null, parent).findViewById(R.id.iv_select).performClick();
        assertTrue(children.get(3).get(0).isSelected());
        assertEquals("404", binding.tvSize.getText().toString());
    }

    @Test
    public void cleanDeletesTheSelectionAndShowsTheResult() throws InterruptedException {
        CleanJunkActivity activity = scanned();
        CleanJunkBinding binding = (CleanJunkBinding) activity.getBinding();
        // The APK is unticked before cleaning, so it is expected to survive.
        activity.adapter.getChildView(1, 0, true, null, new FrameLayout(activity)).performClick();
        binding.tvClean.performClick();
        assertTrue(activity.cleanStarted);
        // peek leaves the intent queued for getNextStartedActivity below; the wait needs both the
        // next screen and the temp file's deletion.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null && !temp.exists());

        assertFalse(empty.exists());
        assertFalse(temp.exists());
        assertFalse(log.exists());
        assertTrue(apk.exists());
        assertTrue(text.exists());
        assertTrue(photo.exists());
        // The deleted temp file's path was handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(temp.getPath()));
        assertTrue(Prefs.getLong("last_clean_time", 0L) > 0L);
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CleanResultActivity.class.getName(), next.getComponent().getClassName());
        // 404 is the selected total once the APK was unticked.
        assertEquals(404L, CleanResultActivity.cleanedBytes);

        CleanResultActivity result = Robolectric.buildActivity(CleanResultActivity.class, next).setup().get();
        CleanResultBinding resultBinding = (CleanResultBinding) result.getBinding();
        assertEquals(result.getString(R.string.cleaned_up) + " 404 B", resultBinding.tvCleanedUp.getText().toString());
        assertEquals(result.getString(R.string.clean_junk), resultBinding.layoutTitle.tvTitle.getText().toString());
        assertEquals(7, resultBinding.rvFeature.getAdapter().getItemCount());
        // the WhatsApp row (the sixth) opens that tool and closes the result
        RecyclerView rows = resultBinding.rvFeature;
        // Measured and laid out by hand at 4000 px tall, so position 5 gets a view holder to
        // click.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        rows.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals(WhatsappCleanerActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    @Test
    public void backWaitsForTheScanThenAsks() throws InterruptedException {
        // A new latch of count 1 is set before registering, so every query waits for countDown.
        HeldMediaProvider.release = new CountDownLatch(1);
        Robolectric.setupContentProvider(HeldMediaProvider.class, MediaStore.AUTHORITY);
        ActivityController<CleanJunkActivity> controller = Robolectric.buildActivity(CleanJunkActivity.class).setup();
        CleanJunkActivity activity = controller.get();
        idle(100);
        assertTrue(activity.scanning);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back during the scan shows a toast and does not finish.
        assertEquals(activity.getString(R.string.wait_a_moment), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Releasing the latch lets the held queries return and the scan finish.
        HeldMediaProvider.release.countDown();
        waitFor(() -> !activity.scanning);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(100);
        assertNotNull(ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // the base back handling closes the screen 300 ms later from a timer thread
        waitFor(activity::isFinishing);
        // Leaving through back cleans nothing: the selected files are still there.
        assertTrue(apk.exists() && log.exists());
    }
}
