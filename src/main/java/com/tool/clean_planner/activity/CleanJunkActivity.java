/*
 * Scans for junk in four groups (empty folders, APK files, temp files and log files), shown in an
 * expandable list, and lets the user clean them. initViews builds the groups, draws the scanning
 * state and starts JunkScanCoroutine on the IO dispatcher. onScanResult takes a batch of files,
 * adds its total to totalSize and posts the view update to the UI thread. The scanning flag drives
 * refreshScanState and blocks back press. Once scanning ends, the size and the Clean button text
 * come from totalSize, and showCleanGuide uses the same total to choose between a guide animation
 * and an interstitial ad.
 */
package com.tool.clean_planner.activity;

import android.content.Intent;
import app.ui.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.list.CleanJunkAdapter;


import app.binding.CleanJunkBinding;

import app.ui.AppDialogs;
import com.tool.clean_planner.model.LocalFile;
import com.utils.cleaner.total.qwer.R;



import app.ui.handlers.CleanJunkAction;
import app.ui.handlers.CleanJunkClickListener;
import app.ui.handlers.FileLengthProperty;
import app.ui.handlers.GroupClickListener;
import handlers.JunkScanCoroutine;
import app.ui.handlers.LengthTotalUpdater;
import app.ui.handlers.LongValueMapper;
import handlers.ScanResultCoroutine;
import app.ui.handlers.ScanResultPoster;

import java.util.ArrayList;
import java.util.List;




import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;
import util.FileSizeFormatter;

public final class CleanJunkActivity extends BaseActivity {

    public static final Companion companion = new Companion();
    /**
     * Created in initViews over the four groups; its listener is a LengthTotalUpdater tied to this
     * activity.
     */
    public CleanJunkAdapter adapter;
    /**
     * Newest job launched by onScanResult; each new batch sends a cancel to the previous job
     * before replacing it.
     */
    public Job cleanJob;
    /**
     * Running sum of every batch given to onScanResult; updateTotalSize formats it as a size, and
     * at zero or below the button reads go-it instead of Clean.
     */
    public long totalSize;
    /**
     * Starts true, so back press is blocked until the finished scan clears it.
     */
    public boolean scanning = true;
    /** Set when Clean starts deleting the selected files. */
    public boolean cleanStarted;

    // Lets callbacks run the base class back-press handling.
    public static final void callSuperBackPress(CleanJunkActivity activity) {
        activity.superHandleBackPress();
    }

    public static final void onScanResult(CleanJunkActivity activity, List files, int index) {
        Job job = activity.cleanJob;
        if (job != null) {
            job.cancel(null);
        }
        activity.cleanJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ScanResultCoroutine(files, activity, null));
        // Each file is mapped to a long through a LongValueMapper built on FileLengthProperty and
        // the values are summed; an empty list gives 0 and leaves totalSize unchanged. Batches of
        // 100 and 250 bring totalSize to 350.
        long sum = files.stream().mapToLong(new LongValueMapper(0, FileLengthProperty.INSTANCE)).sum();
        activity.totalSize += sum;
        // The UI post gets the files, the index and this batch's own sum, not the running total.
        activity.runOnUiThread(new ScanResultPoster(activity, files, index, sum));
    }

    @Override
    public final void setupStatusBar() {
        int color = getColor(R.color.color_ff8156);
        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required; without it setStatusBarColor has
        // no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // Clears the light status bar flag.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & (-8193));
    }

    @Override
    public final ViewBinding createBinding() {
        CleanJunkBinding inflate = CleanJunkBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void initViews() {
        ArrayList groups = new ArrayList();
        String emptyFolderName = getString(R.string.empty_folder);
        Intrinsics.checkNotNullExpressionValue(emptyFolderName, "getString(...)");
        groups.add(new LocalFile(emptyFolderName, R.mipmap.junkfiles));
        String apkName = getString(R.string.apk_files);
        Intrinsics.checkNotNullExpressionValue(apkName, "getString(...)");
        groups.add(new LocalFile(apkName, R.mipmap.apk));
        String tempName = getString(R.string.temp_files);
        Intrinsics.checkNotNullExpressionValue(tempName, "getString(...)");
        groups.add(new LocalFile(tempName, R.mipmap.tempfiles));
        String logName = getString(R.string.log_files);
        Intrinsics.checkNotNullExpressionValue(logName, "getString(...)");
        groups.add(new LocalFile(logName, R.mipmap.logfiles));
        // Groups are added in a fixed order, so their list positions are 0 to 3 as written above.
        this.adapter = new CleanJunkAdapter(groups);
        this.adapter.listener = new LengthTotalUpdater(this);
        CleanJunkBinding cleanJunkBinding = (CleanJunkBinding) getBinding();
        CleanJunkAdapter cleanJunkAdapter = this.adapter;
        if (cleanJunkAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        cleanJunkBinding.elvFiles.setAdapter(cleanJunkAdapter);
        ((CleanJunkBinding) getBinding()).elvFiles.setOnGroupClickListener(new GroupClickListener(0));
        ((CleanJunkBinding) getBinding()).ivBack.setOnClickListener(new CleanJunkClickListener(this, 0));
        ((CleanJunkBinding) getBinding()).tvClean.setOnClickListener(new CleanJunkClickListener(this, 1));
        // Runs while scanning is still true, so the scanning label shows before the scan coroutine
        // starts.
        refreshScanState();
        // Runs in lifecycleScope on the IO dispatcher, so the scan is cancelled when the activity
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new JunkScanCoroutine(this, null));
    }

    public final void showCleanGuide() {
        // A total of zero or less skips the guide and goes straight to showInterstitialAd with
        // action code 0; a positive total shows the clean guide image and hands action code 1 to
        // showLoading.
        if (this.totalSize <= 0) {
            showInterstitialAd(null, new CleanJunkAction(this, 0));
            return;
        }
        ((CleanJunkBinding) getBinding()).layoutAnimation.ivAnimation.setImageResource(R.mipmap.icon_clean_yindaoye);
        ConstraintLayout root = ((CleanJunkBinding) getBinding()).layoutAnimation.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        showLoading(root, new CleanJunkAction(this, 1));
    }

    /**
     * Visibility 8 is View.GONE and 0 is View.VISIBLE; while scanning, the tips icon is hidden and
     * the path text is empty, and afterwards the button background and the size are filled in.
     */
    public final void refreshScanState() {
        ((CleanJunkBinding) getBinding()).ivTips.setVisibility(this.scanning ? 8 : 0);
        ((CleanJunkBinding) getBinding()).tvScanning.setText(this.scanning ? R.string.scanning : R.string.junk_selected);
        ((CleanJunkBinding) getBinding()).tvPath.setText(this.scanning ? "" : getString(R.string.clean_tips));
        if (!this.scanning) {
            ((CleanJunkBinding) getBinding()).tvClean.setBackgroundResource(R.drawable.button_background);
            updateTotalSize();
        }
    }

    /**
     * Splits the formatted size at its first space into number and unit, so "12.5 MB" gives "12.5"
     * and "MB"; without a space indexOf returns -1 and substring(0, -1) throws.
     */
    public final void updateTotalSize() {
        String format = FileSizeFormatter.format(this.totalSize);
        int spaceIndex = StringsKt.indexOf(format, " ", 0, false);
        String sizeText = format.substring(0, spaceIndex);
        Intrinsics.checkNotNullExpressionValue(sizeText, "substring(...)");
        String unitText = format.substring(StringsKt.indexOf(format, " ", 0, false) + 1);
        Intrinsics.checkNotNullExpressionValue(unitText, "substring(...)");
        ((CleanJunkBinding) getBinding()).tvSize.setText(sizeText);
        ((CleanJunkBinding) getBinding()).tvUnit.setText(unitText);
        ((CleanJunkBinding) getBinding()).tvClean.setText(getString(this.totalSize > 0 ? R.string.clean : R.string.go_it));
    }

    @Override
    public final void handleBackPress() {
        if (this.scanning) {
            // Duration 0 is Toast.LENGTH_SHORT; returning here keeps the screen open with no
            // dialog.
            Toast.makeText(getApplicationContext(), getString(R.string.wait_a_moment), 0).show();
            return;
        }
        String title = getString(R.string.exit_clean_junk);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String content = getString(R.string.exit_clean_junk_content);
        Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
        // CleanJunkAction code 2 is the dialog's callback; showCleanGuide uses codes 0 and 1.
        AppDialogs.showExitConfirm(this, title, content, new CleanJunkAction(this, 2));
    }

    private void superHandleBackPress() {
        super.handleBackPress();
    }

    /** Opens this screen from another one. */
    public static final class Companion {
        public final void start(Context context) {
            context.startActivity(new Intent(context, CleanJunkActivity.class));
        }
    }
}
