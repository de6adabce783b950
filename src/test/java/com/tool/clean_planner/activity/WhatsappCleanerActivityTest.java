/*
 * Robolectric tests of WhatsappCleanerActivity that run on real files written under
 * FileUtils.mediaDirectory and delete them after each test. They borrow file, idle and waitFor
 * from CleanJunkActivityTest. The activity scans the folder in the background and fills
 * adapter.groupList with three groups (video, images, audio) and adapter.childList with the files
 * of each group. It shows the total of the selected files and, when clean is tapped, deletes them,
 * finishes and starts CleanResultActivity. That activity then holds the cleaned byte count and the
 * title in static fields.
 */
package com.tool.clean_planner.activity;

import static com.tool.clean_planner.activity.CleanJunkActivityTest.file;
import static com.tool.clean_planner.activity.CleanJunkActivityTest.idle;
import static com.tool.clean_planner.activity.CleanJunkActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ads.FileUtils;
import app.binding.WhatsappCleanerBinding;
import app.ui.list.GroupedAdapter;
import app.ui.list.RootViewHolder;
import com.tool.clean_planner.model.LocalFile;
import com.utils.cleaner.total.qwer.R;
import kotlin.io.FilesKt;

@RunWith(RobolectricTestRunner.class)
public class WhatsappCleanerActivityTest {
    private final File media = new File(FileUtils.mediaDirectory);

    @After
    public void removeMedia() {
        // The whole media tree is removed so files from one test never show up in the next test's
        // scan.
        FilesKt.deleteRecursively(media);
    }

    /** Opens the cleaner and waits for its list and its loading overlay. */
    private WhatsappCleanerActivity opened() throws InterruptedException {
        WhatsappCleanerActivity activity = Robolectric.buildActivity(WhatsappCleanerActivity.class).setup().get();
        // The scan runs off the main thread, so the test polls until all three groups exist; there
        // are three even when the folder holds no media.
        waitFor(() -> activity.adapter.groupList.size() == 3);
        idle(6000);
        return activity;
    }

    private static List<String> names(List<LocalFile> files) {
        List<String> names = new ArrayList<>();
        for (LocalFile file : files) {
            names.add(file.getName());
        }
        // Sorting with null uses the natural String order, so the assertions don't depend on scan
        // order; "v1.mp4" sorts before "v2.MP4".
        names.sort(null);
        return names;
    }

    private static void assertSize(WhatsappCleanerActivity activity, String size, String unit) {
        // The amount and its unit are separate views, so both are checked.
        WhatsappCleanerBinding binding = (WhatsappCleanerBinding) activity.getBinding();
        assertEquals(size, binding.tvSize.getText().toString());
        assertEquals(unit, binding.tvUnit.getText().toString());
    }

    private static Intent resultOf(WhatsappCleanerActivity activity) throws InterruptedException {
        ((WhatsappCleanerBinding) activity.getBinding()).tvClean.performClick();
        // Cleaning finishes asynchronously. peekNextStartedActivity waits without removing the
        // intent, and getNextStartedActivity then takes it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsTheMediaUntickingAGroupAndCleaningTheRest() throws IOException, InterruptedException {
        // A file in the Sent subfolder still counts, and the upper-case .MP4 extension is still
        // treated as video.
        File video1 = file(new File(media, "WhatsApp Video"), "v1.mp4", 1000);
        File video2 = file(new File(media, "WhatsApp Video/Sent"), "v2.MP4", 2000);
        File image = file(new File(media, "WhatsApp Images"), "i1.jpg", 300);
        File png = file(new File(media, "WhatsApp Images"), "i2.png", 400);
        File audio = file(new File(media, "WhatsApp Audio"), "a1.mp3", 500);
        // A .txt file in Documents falls into none of the three groups.
        File text = file(new File(media, "WhatsApp Documents"), "doc.txt", 50);

        WhatsappCleanerActivity activity = opened();
        GroupedAdapter adapter = activity.adapter;
        List<List<LocalFile>> children = adapter.childList;
        assertEquals(List.of("v1.mp4", "v2.MP4"), names(children.get(0)));
        assertEquals(List.of("i1.jpg", "i2.png"), names(children.get(1)));
        assertEquals(List.of("a1.mp3"), names(children.get(2)));
        // Each group's length is the sum of its files: 1000 + 2000 = 3000 for video, 300 + 400 =
        // 700 for images and 500 for audio; 4200 / 1024 ≈ 4.10 gives "4.1" KB.
        assertEquals(3000L, ((LocalFile) adapter.groupList.get(0)).getLength());
        assertEquals(700L, ((LocalFile) adapter.groupList.get(1)).getLength());
        assertEquals(500L, ((LocalFile) adapter.groupList.get(2)).getLength());
        assertEquals(activity.getString(R.string.image_messages), ((LocalFile) adapter.groupList.get(1)).getName());
        // 4200 bytes
        assertSize(activity, "4.1", "KB");

        // the image group's select mark unticks its two files: 3500 bytes remain
        RecyclerView list = ((WhatsappCleanerBinding) activity.getBinding()).ervFiles;
        // The explicit measure and layout pass binds the visible rows; without it the view holder
        // lookup below finds nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // flatPosition turns a group index into an adapter position, which shifts once a group
        // above it is expanded.
        RootViewHolder imageRow = (RootViewHolder) list.findViewHolderForAdapterPosition(adapter.flatPosition(1));
        imageRow.binding.ivSelect.performClick();
        assertFalse(children.get(1).get(0).isSelected() || children.get(1).get(1).isSelected());
        // 4200 − 700 = 3500 bytes, and 3500 / 1024 ≈ 3.42 shows as "3.4".
        assertSize(activity, "3.4", "KB");
        // tapping the row expands the group and shows its files
        imageRow.itemView.performClick();
        // Five items: three group rows plus the two expanded image files.
        assertEquals(5, adapter.getItemCount());

        Intent next = resultOf(activity);
        waitFor(() -> !video1.exists() && !video2.exists() && !audio.exists());
        // The unticked images and the uncounted text file must survive the clean.
        assertTrue(image.exists() && png.exists() && text.exists());
        assertEquals(CleanResultActivity.class.getName(), next.getComponent().getClassName());
        // 3500 is the video 3000 plus the audio 500, the only files still selected.
        assertEquals(3500L, CleanResultActivity.cleanedBytes);
        assertEquals(R.string.whatsapp_cleaner, CleanResultActivity.titleRes);
    }

    @Test
    public void anEmptyFolderShowsZeroAndCleansNothing() throws IOException, InterruptedException {
        // A text file at the root belongs to no group, so nothing is selectable.
        File text = file(media, "readme.txt", 10);
        WhatsappCleanerActivity activity = opened();
        // An amount of zero shows as "0" with no decimal, in bytes.
        assertSize(activity, "0", "B");
        Intent next = resultOf(activity);
        // With nothing to delete the clean never starts, yet the result screen still opens and
        // reports 0 bytes.
        assertFalse(activity.cleanStarted);
        assertTrue(text.exists());
        assertEquals(CleanResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0L, CleanResultActivity.cleanedBytes);
    }
}
