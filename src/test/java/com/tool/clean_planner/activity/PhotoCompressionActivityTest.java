/*
 * Tests photo compression. Three JPEGs of different sizes and ages are written under DCIM and
 * served through MediaProviderStandIn; the all-photos tab lists them newest first, or largest
 * first from the title menu. Tapping one opens PhotoCompressionDetailActivity, which overwrites
 * the file with a smaller JPEG and returns RESULT_OK. The test hands that result back to the list
 * screen by hand, which moves the photo to the compressed tab. A new screen restores the
 * compressed list from Prefs, leaves that photo out of the all-photos tab, and opens it in view
 * mode. Native graphics mode makes Bitmap pixels and JPEG encoding real.
 */
package com.tool.clean_planner.activity;

import static com.tool.clean_planner.activity.CleanJunkActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ads.Prefs;
import app.binding.PhotoCompressionBinding;
import app.binding.PhotoCompressionDetailBinding;
import app.ui.BaseListAdapter;
import com.tool.clean_planner.model.LocalFile;
import com.utils.cleaner.total.qwer.R;
import com.tool.clean_planner.fragment.CompressedFragment;
import com.tool.clean_planner.fragment.PhotoListFragment;
import mediastore.MediaProviderStandIn;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoCompressionActivityTest {
    /**
     * photos[0] is small and newest, photos[1] is largest and oldest, and photos[2] is in between
     * on both counts.
     */
    private final File[] photos = new File[3];

    /** A JPEG of w x h noisy pixels at quality 100, dated minutesAgo minutes back. */
    static File jpeg(String name, int w, int h, int minutesAgo) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Seeded by width, so each image's noise is the same on every run.
        Random random = new Random(w);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Opaque pixels: red ramps across x, green down y, and blue is random in 0 to 63.
                // The noise ties file size to pixel count: 1200, 4800 and 19200 pixels.
                bitmap.setPixel(x, y, 0xFF000000 | (x * 255 / w) << 16 | (y * 255 / h) << 8 | random.nextInt(64));
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress reports failure by returning false, so a failed write stops the test here.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out));
        }
        // The modification times of 1, 10 and 30 minutes back give the expected newest-first
        // order: photos[0], photos[2], photos[1].
        file.setLastModified(System.currentTimeMillis() - minutesAgo * 60_000L);
        return file;
    }

    @Before
    public void preparePhotos() throws IOException {
        // Cleared so a compressed list saved by an earlier test is not restored.
        Prefs.getPrefs().edit().clear().commit();
        photos[0] = jpeg("small_new.jpg", 40, 30, 1);
        photos[1] = jpeg("large_old.jpg", 160, 120, 30);
        photos[2] = jpeg("medium_mid.jpg", 80, 60, 10);
        // Registered after the files exist, because the screen's scan reads them through
        // MediaStore.
        Robolectric.setupContentProvider(MediaProviderStandIn.class, MediaStore.AUTHORITY);
    }

    /**
     * Returns the first attached fragment of the type, or null while the pager has not created
     * that page yet.
     */
    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static List<String> shown(BaseListAdapter adapter) {
        List<String> paths = new ArrayList<>();
        for (Object item : adapter.items) {
            paths.add(((LocalFile) item).getPath());
        }
        return paths;
    }

    /** Opens the photo screen and waits until the all-photos tab shows count photos. */
    private PhotoCompressionActivity open(int count) throws InterruptedException {
        PhotoCompressionActivity activity = Robolectric.buildActivity(PhotoCompressionActivity.class).setup().get();
        // devicePhotos always holds all three files, while the adapter count is 3 or, once one
        // photo is compressed, 2.
        waitFor(() -> page(activity, PhotoListFragment.class) != null
                && page(activity, PhotoListFragment.class).devicePhotos.size() == 3
                && page(activity, PhotoListFragment.class).adapter.items.size() == count);
        return activity;
    }

    @Test
    public void listsThePhotosNewestFirstOrBySize() throws Exception {
        PhotoCompressionActivity activity = open(3);
        PhotoListFragment all = page(activity, PhotoListFragment.class);
        assertEquals(List.of(photos[0].getPath(), photos[2].getPath(), photos[1].getPath()), shown(all.adapter));
        // the title menu's "size" sorts largest first
        ((PhotoCompressionBinding) activity.getBinding()).layoutTitle.ivRight.performClick();
        activity.menuView.findViewById(R.id.tv_size).performClick();
        // Largest first by file size: 19200, then 4800, then 1200 pixels.
        assertEquals(List.of(photos[1].getPath(), photos[2].getPath(), photos[0].getPath()), shown(all.adapter));
    }

    @Test
    public void compressingAPhotoMovesItToTheCompressedTabAndARestartRestoresIt() throws Exception {
        PhotoCompressionActivity activity = open(3);
        PhotoListFragment all = page(activity, PhotoListFragment.class);
        // tapping the largest (oldest, last) photo opens the detail screen for it
        RecyclerView grid = all.binding.rvPhoto;
        // The grid is laid out on the looper, so the row may not exist until a later pass.
        waitFor(() -> grid.findViewHolderForAdapterPosition(2) != null);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The detail screen is started for a result, with the photo's path in the "data" extra.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(photos[1].getPath(), request.intent.getStringExtra("data"));

        long before = photos[1].length();
        PhotoCompressionDetailActivity detail = Robolectric.buildActivity(PhotoCompressionDetailActivity.class, request.intent).setup().get();
        PhotoCompressionDetailBinding detailBinding = (PhotoCompressionDetailBinding) detail.getBinding();
        // The bitmap is decoded in the background; the compress button is checked only after it
        // loads.
        waitFor(() -> detail.bitmap != null);
        assertEquals(View.VISIBLE, detailBinding.tvCompress.getVisibility());
        assertTrue(detailBinding.tvSize.getText().toString().contains("→"));
        detailBinding.tvCompress.performClick();
        waitFor(detail::isFinishing);

        // a smaller JPEG at the same path
        assertTrue(photos[1].length() < before);
        try (FileInputStream in = new FileInputStream(photos[1])) {
            // 0xFF 0xD8 is the JPEG start-of-image marker, so the file is still a JPEG after being
            // overwritten.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Robolectric does not pass results between these activities, so the detail's result
        // intent is delivered by hand.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        waitFor(() -> page(activity, CompressedFragment.class) != null
                && page(activity, CompressedFragment.class).adapter.items.size() == 1);
        // Receiving the result switches the pager to page 1, the compressed tab.
        assertEquals(1, ((PhotoCompressionBinding) activity.getBinding()).viewPager.getCurrentItem());
        assertEquals(List.of(photos[1].getPath()), shown(page(activity, CompressedFragment.class).adapter));
        // The stored length is the new, smaller size, not the one from before compressing.
        assertEquals(photos[1].length(), ((LocalFile) page(activity, CompressedFragment.class).adapter.items.get(0)).getLength());
        assertEquals(List.of(photos[0].getPath(), photos[2].getPath()), shown(all.adapter));

        // a new screen restores the compressed list from Prefs
        PhotoCompressionActivity again = open(2);
        // viewModel.photos holds the compressed list read from Prefs when the screen opens.
        assertEquals(1, again.viewModel.photos.size());
        assertEquals(photos[1].getPath(), again.viewModel.photos.get(0).getPath());
        assertEquals(List.of(photos[0].getPath(), photos[2].getPath()), shown(page(again, PhotoListFragment.class).adapter));
        ((PhotoCompressionBinding) again.getBinding()).viewPager.setCurrentItem(1);
        waitFor(() -> page(again, CompressedFragment.class) != null
                && page(again, CompressedFragment.class).adapter.items.size() == 1);

        // a compressed photo opens in view mode
        RecyclerView compressedGrid = page(again, CompressedFragment.class).binding.rvPhoto;
        waitFor(() -> compressedGrid.findViewHolderForAdapterPosition(0) != null);
        compressedGrid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent view = shadowOf(again).getNextStartedActivity();
        // The compression_data flag is what opens the detail screen in view mode.
        assertTrue(view.getBooleanExtra("compression_data", false));
        PhotoCompressionDetailActivity viewer = Robolectric.buildActivity(PhotoCompressionDetailActivity.class, view).setup().get();
        PhotoCompressionDetailBinding viewerBinding = (PhotoCompressionDetailBinding) viewer.getBinding();
        // In view mode the compress button is hidden but keeps its space, and the label reads
        // after compression.
        assertEquals(View.INVISIBLE, viewerBinding.tvCompress.getVisibility());
        assertEquals(viewer.getString(R.string.after_compression), viewerBinding.tvAfterCompression.getText().toString());
    }
}
