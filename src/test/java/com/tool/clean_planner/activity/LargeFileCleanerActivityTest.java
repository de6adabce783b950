/*
 * Tests the large-file cleaner against sparse files created on Robolectric's external storage.
 * There are six large files of different kinds, six files one byte under the size floor, and a
 * large .txt. MediaProviderStandIn is registered as the MediaStore provider before the activity is
 * built. The tests then wait until the scan fills four groups and check: which file lands in which
 * group, the group totals, how ticking rows and select-all change the Delete label, and that
 * confirming removes exactly the ticked files and opens CleanResultActivity with the freed byte
 * count and title.
 */
package com.tool.clean_planner.activity;

import static com.tool.clean_planner.activity.CleanJunkActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.binding.LargeFileCleanerBinding;
import com.tool.clean_planner.model.LocalFile;
import com.utils.cleaner.total.qwer.R;
import mediastore.MediaProviderStandIn;

@RunWith(RobolectricTestRunner.class)
public class LargeFileCleanerActivityTest {
    /**
     * One mebibyte; the labels show sums of MIB as "MB" with one decimal, so 12 * MIB reads "12.0
     * MB".
     */
    static final long MIB = 1024 * 1024;
    /**
     * Path patterns under external storage, one per kind, with %s replaced by "big" or "small";
     * indices 3 to 5 all end up in the fourth, documents group.
     */
    private final String[] kinds = {"Pictures/%s.jpg", "Movies/%s.mp4", "Music/%s.mp3", "Documents/%s.pdf", "Documents/%s.doc", "Documents/%s.docx"};
    /**
     * big[i] is (11 + i) MiB, so the six large files are 11, 12, 13, 14, 15 and 16 MiB.
     */
    private File[] big = new File[6];
    private File[] small = new File[6];
    /**
     * 20 MiB, well above the floor, yet the assertions expect it in no group and untouched by
     * deletion.
     */
    private File bigText;

    /** A sparse file: its length counts, its blocks are never written. */
    static File sparse(String path, long length) throws IOException {
        // Parent directories are created first, so any relative path under external storage works;
        // setLength gives the size without writing data.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(length);
        }
        return file;
    }

    @Before
    public void prepareFiles() throws IOException {
        for (int i = 0; i < 6; i++) {
            // 11 to 16 MiB, and one byte below the 10 MiB floor
            big[i] = sparse(String.format(kinds[i], "big"), (11 + i) * MIB);
            small[i] = sparse(String.format(kinds[i], "small"), 10 * MIB - 1);
        }
        bigText = sparse("Documents/big.txt", 20 * MIB);
    }

    private LargeFileCleanerActivity scanned() throws InterruptedException {
        // Must be registered before the activity is built, because the scan queries MediaStore as
        // soon as the screen starts.
        Robolectric.setupContentProvider(MediaProviderStandIn.class, MediaStore.AUTHORITY);
        LargeFileCleanerActivity activity = Robolectric.buildActivity(LargeFileCleanerActivity.class).setup().get();
        // The scan runs off the main thread; waitFor, shared from CleanJunkActivityTest, polls
        // until the fourth group's child list exists.
        waitFor(() -> activity.fileAdapter.children.size() == 4);
        return activity;
    }

    private static Set<String> paths(List<LocalFile> files) {
        Set<String> paths = new HashSet<>();
        for (LocalFile file : files) {
            paths.add(file.getPath());
        }
        return paths;
    }

    private static String deleteLabel(LargeFileCleanerActivity activity) {
        return ((LargeFileCleanerBinding) activity.getBinding()).tvDelete.getText().toString();
    }

    @Test
    public void eachLargeFileIsListedInItsGroupAndTickingChangesTheDeleteSize() throws InterruptedException {
        LargeFileCleanerActivity activity = scanned();
        LargeFileCleanerBinding binding = (LargeFileCleanerBinding) activity.getBinding();
        List<LocalFile> groups = activity.fileAdapter.groups;
        // An unchecked raw cast, so the children can be read as lists of LocalFile.
        List<List<LocalFile>> children = (List) activity.fileAdapter.children;
        assertEquals(Set.of(big[0].getPath()), paths(children.get(0)));
        assertEquals(Set.of(big[1].getPath()), paths(children.get(1)));
        assertEquals(Set.of(big[2].getPath()), paths(children.get(2)));
        assertEquals(Set.of(big[3].getPath(), big[4].getPath(), big[5].getPath()), paths(children.get(3)));
        assertEquals(activity.getString(R.string.docs), groups.get(3).getName());
        // The documents group's length is the sum of its files: 14 + 15 + 16 = 45 MiB.
        assertEquals((14 + 15 + 16) * MIB, groups.get(3).getLength());
        assertEquals(4, binding.elvFiles.getExpandableListAdapter().getGroupCount());

        // nothing is ticked at first
        assertEquals(activity.getString(R.string.delete), deleteLabel(activity));
        assertEquals(activity.getString(R.string.select_all), binding.layoutTitle.tvRight.getText().toString());
        // getChildView builds a fresh row for group 1, child 0 (big[1], 12 MiB) with no view to
        // reuse; clicking it toggles that file, so the label shows "12.0 MB".
        activity.fileAdapter.getChildView(1, 0, true, null, new FrameLayout(activity)).performClick();
        assertTrue(children.get(1).get(0).isSelected());
        assertEquals(activity.getString(R.string.delete) + "  (12.0 MB)", deleteLabel(activity));

        // select all, then cancel
        binding.layoutTitle.tvRight.performClick();
        // Select all ticks every file: 11 + 12 + 13 + 14 + 15 + 16 = 81 MiB. The title action then
        // reads cancel.
        assertEquals(activity.getString(R.string.delete) + "  (81.0 MB)", deleteLabel(activity));
        assertEquals(activity.getString(R.string.cancel), binding.layoutTitle.tvRight.getText().toString());
        // Unticking big[0] leaves 81 - 11 = 70 MiB. Because not every file is ticked, the title
        // action goes back to select all; ticking it again restores cancel.
        activity.fileAdapter.getChildView(0, 0, true, null, new FrameLayout(activity)).performClick();
        assertEquals(activity.getString(R.string.delete) + "  (70.0 MB)", deleteLabel(activity));
        assertEquals(activity.getString(R.string.select_all), binding.layoutTitle.tvRight.getText().toString());
        activity.fileAdapter.getChildView(0, 0, true, null, new FrameLayout(activity)).performClick();
        assertEquals(activity.getString(R.string.cancel), binding.layoutTitle.tvRight.getText().toString());
        // Cancel unticks everything, so the label drops its size part and returns to plain Delete.
        binding.layoutTitle.tvRight.performClick();
        assertEquals(activity.getString(R.string.delete), deleteLabel(activity));
        assertFalse(children.get(3).get(0).isSelected());
    }

    @Test
    public void deleteRemovesExactlyTheTickedFilesAndShowsTheResult() throws InterruptedException {
        LargeFileCleanerActivity activity = scanned();
        LargeFileCleanerBinding binding = (LargeFileCleanerBinding) activity.getBinding();
        // with nothing ticked, Delete asks nothing
        binding.tvDelete.performClick();
        // No dialog at all: with an empty selection the tap is ignored.
        assertNull(ShadowDialog.getLatestDialog());

        List<List<LocalFile>> children = (List) activity.fileAdapter.children;
        activity.fileAdapter.getChildView(1, 0, true, null, new FrameLayout(activity)).performClick();
        int docx = 0;
        // The test does not rely on the order inside the documents group, so it searches for the
        // .docx row's index.
        while (!children.get(3).get(docx).getPath().equals(big[5].getPath())) {
            docx++;
        }
        activity.fileAdapter.getChildView(3, docx, true, null, new FrameLayout(activity)).performClick();
        binding.tvDelete.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The two ticked files total 12 + 16 = 28 MiB, and the confirm dialog quotes that size.
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().contains("28.0 MB"));
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Deletion runs in the background; the next screen starting marks its end.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertFalse(big[1].exists());
        assertFalse(big[5].exists());
        // The unticked large files, the files under the floor and the .txt must all survive.
        for (int i : new int[]{0, 2, 3, 4}) {
            assertTrue(big[i].exists());
        }
        for (File file : small) {
            assertTrue(file.exists());
        }
        assertTrue(bigText.exists());
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CleanResultActivity.class.getName(), next.getComponent().getClassName());
        // CleanResultActivity reads its result from static fields, which the cleaner sets before
        // starting it.
        assertEquals(28 * MIB, CleanResultActivity.cleanedBytes);
        assertEquals(R.string.large_file_cleaner, CleanResultActivity.titleRes);
    }
}
