/*
 * Builds the home screen: a grid of four main tools, a list of three more tools, a spinning clean
 * button, a used/total storage line, an optional bottom banner, and a jump to a tool screen when
 * the launch intent has a known notification id. Tool screens go through openWithPermission, which
 * records the screen in targetIntent and sets permissionState before any dialog appears;
 * onPermissionGranted later starts whatever targetIntent holds. onResume counts visits toward a
 * rating prompt. handleBackPress replaces leaving with an exit dialog that can also show a native
 * ad.
 */
package com.tool.clean_planner.activity;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.BaseActivity;
import app.ui.handlers.ReturnFlagReset;
import app.ui.AppDialogs;
import com.tool.clean_planner.model.Feature;
import com.tool.clean_planner.widget.NativeView;
import com.utils.cleaner.total.qwer.R;

import actions.NoOpActions;

import app.ui.list.FeatureAdapter;


import ads.AdManager;
import ads.BannerLayoutListener;
import ads.DialogActionListener;
import ads.DialogConfirmListener;
import ads.DismissClickListener;
import ads.NativeAdBinder;
import ads.Prefs;
import ads.RotationAnimatorListener;


import app.binding.MainBinding;


import util.FileSizeFormatter;

import app.ui.handlers.MainAction;
import app.ui.handlers.MainActivityHolder;
import app.ui.handlers.MainClickListener;


import java.util.ArrayList;

import launch.StorageSettingsAction;

import permission.PermissionHelper;
import permission.PermissionRequestAction;

public final class MainActivity extends BaseActivity {
    /**
     * Shared static holder whose start method opens this screen from any context.
     */
    public static final Companion companion = new Companion();
    /**
     * Screen to open once storage access is confirmed; written by openWithPermission, read by
     * onPermissionGranted, null until the first call.
     */
    public Intent targetIntent;
    /** The clean button's endless spin, cancelled when the screen is destroyed. */
    public ValueAnimator cleanAnimator;

    /**
     * Left empty, so this screen adds no window setup of its own.
     */
    @Override
    public final void initWindow() {}

    @Override
    public final ViewBinding createBinding() {
        MainBinding inflate = MainBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public final void initViews() {
        // The four main tools, each with an icon, a title and a card background, shown in a
        // two-column staggered grid.
        ArrayList mainFeatures = new ArrayList();
        mainFeatures.add(new Feature(R.mipmap.cleanjunk, R.string.clean_junk, R.drawable.clean_junk_background));
        mainFeatures.add(new Feature(R.mipmap.virus, R.string.large_file_cleaner, R.drawable.large_file_cleanner_background));
        mainFeatures.add(new Feature(R.mipmap.batteryinfo, R.string.battery_info, R.drawable.battery_info_background));
        mainFeatures.add(new Feature(R.mipmap.process, R.string.app_process, R.drawable.app_process_background));
        FeatureAdapter featureAdapter = new FeatureAdapter(mainFeatures, 0);
        // Item taps from this grid go to a MainActivityHolder built on this activity; the list
        // below gets its own holder.
        featureAdapter.listener = new MainActivityHolder(this);
        ((MainBinding) getBinding()).rvFeature.setAdapter(featureAdapter);
        MainBinding mainBinding = (MainBinding) getBinding();
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mainBinding.rvFeature.setLayoutManager(staggeredGridLayoutManager);
        // Extra tools have no background resource and are laid out as a single vertical list with
        // adapter argument 2 instead of 0.
        ArrayList moreFeatures = new ArrayList();
        moreFeatures.add(new Feature(R.mipmap.whatsapp, R.string.whatsapp_cleaner));
        moreFeatures.add(new Feature(R.mipmap.photo, R.string.photo_compression));
        moreFeatures.add(new Feature(R.mipmap.uninstall, R.string.uninstall_apps));
        FeatureAdapter moreFeatureAdapter = new FeatureAdapter(moreFeatures, 2);
        moreFeatureAdapter.listener = new MainActivityHolder(this);
        ((MainBinding) getBinding()).rvMore.setAdapter(moreFeatureAdapter);
        MainBinding mainBinding2 = (MainBinding) getBinding();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mainBinding2.rvMore.setLayoutManager(linearLayoutManager);
        MainBinding mainBinding3 = (MainBinding) getBinding();
        // The clean icon, the clean text and the settings icon each get a MainClickListener on
        // this activity that differs only in the number passed (0, 1, 2).
        MainClickListener mainClickListener = new MainClickListener(this, 0);
        mainBinding3.ivClean.setOnClickListener(mainClickListener);
        MainBinding mainBinding4 = (MainBinding) getBinding();
        MainClickListener mainClickListener2 = new MainClickListener(this, 1);
        mainBinding4.tvClean.setOnClickListener(mainClickListener2);
        MainBinding mainBinding5 = (MainBinding) getBinding();
        MainClickListener mainClickListener3 = new MainClickListener(this, 2);
        mainBinding5.ivSetting.setOnClickListener(mainClickListener3);
        ImageView ivClean = ((MainBinding) getBinding()).ivClean;
        // Turns the clean icon from 0 to -360 degrees every 1.2 s; the linear interpolator keeps
        // the speed even, repeat count -1 (INFINITE) with mode 1 (RESTART) loops it without end.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, -360.0f);
        animator.setDuration(1200L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(-1);
        animator.setRepeatMode(1);
        animator.addUpdateListener(new RotationAnimatorListener(ivClean, 1));
        animator.start();
        // Kept in a field so onDestroy can stop it.
        this.cleanAnimator = animator;
        // Capacity adds the external storage volume and the root system partition, each as block
        // count times block size, e.g. 2,000,000 blocks of 4096 bytes give 8,192,000,000 bytes.
        StatFs externalStat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        StatFs systemStat = new StatFs(Environment.getRootDirectory().getPath());
        long systemBlockSize = systemStat.getBlockSizeLong();
        long systemBlockCount = systemStat.getBlockCountLong();
        long externalBlockSize = externalStat.getBlockSizeLong();
        long totalBytes = (externalStat.getBlockCountLong() * externalBlockSize) + (systemBlockCount * systemBlockSize);
        // Total size is rounded up to the next power of two
        long totalSize = 1;
        // Doubling from 1 stops at the first power of two not below totalBytes, e.g.
        // 60,000,000,000 bytes ends at 2^36 = 68,719,476,736; a total of 0 leaves it at 1.
        while (totalSize < totalBytes) {
            totalSize *= 2;
        }
        // Free space reads the available blocks (those usable by apps) of the same two volumes
        // through fresh StatFs objects.
        StatFs externalFreeStat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        StatFs systemFreeStat = new StatFs(Environment.getRootDirectory().getPath());
        long systemFreeBlockSize = systemFreeStat.getBlockSizeLong();
        long systemFreeBlocks = systemFreeStat.getAvailableBlocksLong();
        long externalFreeBlockSize = externalFreeStat.getBlockSizeLong();
        long freeBytes = (externalFreeStat.getAvailableBlocksLong() * externalFreeBlockSize) + (systemFreeBlocks * systemFreeBlockSize);
        // Converts the free size from decimal units to binary units
        int unitCount = 0;
        // Traced with 12,345,678,901 free bytes: three divisions give 12,345,678, then 12,345,
        // then 12, so unitCount is 3; the loop below then gives 12 × 1024³ = 12,884,901,888, with
        // the dropped digits lost to integer division.
        while (freeBytes >= 1000) {
            freeBytes /= 1000;
            unitCount++;
        }
        for (int unit = 0; unit < unitCount; unit++) {
            freeBytes *= 1024;
        }
        // Shown as "used / total", where used is the rounded total minus the converted free value;
        // with the numbers above that is 55,834,574,848 of 68,719,476,736 bytes before
        // FileSizeFormatter formats them.
        String usage = FileSizeFormatter.formatSize(totalSize - freeBytes) + " / " + FileSizeFormatter.formatSize(totalSize);
        ((MainBinding) getBinding()).tvSize.setText(usage);
        // The banner is set up only when the app value "isShowAdBanner" is 1 (default 0); the
        // global layout listener lets BannerLayoutListener run once the container takes part in a
        // layout pass.
        if (((Number) Prefs.getAppValue(0, "isShowAdBanner")).intValue() == 1) {
            FrameLayout adViewContainer = ((MainBinding) getBinding()).adViewContainer;
            adViewContainer.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this, adViewContainer, "bottom", null, null));
        }
        // Launch intents carrying NOTIFICATION_ID pick a tool: 1000 clean junk, 1010 WhatsApp
        // cleaner, 1040 photo compression, 1050 large file cleaner; -1 (no extra) or any other
        // value opens nothing.
        int notificationId = getIntent().getIntExtra("NOTIFICATION_ID", -1);
        if (notificationId != 1000) {
            if (notificationId != 1010) {
                if (notificationId != 1040) {
                    if (notificationId == 1050) {
                        openWithPermission(new Intent(this, LargeFileCleanerActivity.class));
                    }
                } else {
                    openWithPermission(new Intent(this, PhotoCompressionActivity.class));
                }
            } else {
                openWithPermission(new Intent(this, WhatsappCleanerActivity.class));
            }
        } else {
            openWithPermission(new Intent(this, CleanJunkActivity.class));
        }
    }

    @Override
    public final void initData() {}

    @Override
    public final void onPermissionGranted() {
        MainBinding mainBinding = (MainBinding) getBinding();
        ReturnFlagReset runnable = new ReturnFlagReset(2);
        mainBinding.layoutContent.postDelayed(runnable, 600L);
        Intent intent = this.targetIntent;
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Stores the target and sets permissionState to 1 before any dialog appears, so the grant
     * callback knows what to open. On API 30+ without all-files access, a dialog leads to settings
     * through storagePermissionLauncher. On API 30+ with access, mainAction runs at once.
     */
    public final void openWithPermission(Intent intent) {
        this.targetIntent = intent;
        this.permissionState = 1;
        String packageName = getPackageName();
        // mainAction is the success step for every branch below, run at once or handed on to the
        // request.
        MainAction mainAction = new MainAction(this, 1);
        ActivityResultLauncher manageLauncher = this.storagePermissionLauncher;
        ActivityResultLauncher permissionsLauncher = this.permissionsLauncher;
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                StorageSettingsAction action = new StorageSettingsAction(3, packageName, manageLauncher);
                View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_permission, null);
                TextView tvOpenSettings = (TextView) dialogView.findViewById(R.id.tv_open_settings);
                BottomSheetDialog dialog = new BottomSheetDialog(this);
                dialog.setContentView(dialogView);
                dialog.show();
                tvOpenSettings.setOnClickListener(new DialogActionListener(action, dialogView, dialog));
                return;
            }
            mainAction.invoke();
            return;
        }
        // Below API 30 the two legacy storage permissions are checked; a result other than 0
        // (PERMISSION_GRANTED) counts as missing.
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        ArrayList missing = new ArrayList();
        for (int index = 0; index < 2; index++) {
            String permissionName = permissions[index];
            if (ContextCompat.checkSelfPermission(this, permissionName) != 0) {
                missing.add(permissionName);
            }
        }
        // With any permission missing, a bottom sheet appears first and only its tv_open_settings
        // button starts the request, carrying the full array and mainAction.
        if (!missing.isEmpty()) {
            PermissionRequestAction requestAction = new PermissionRequestAction(this, permissions, permissionsLauncher, mainAction, 1);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_permission, null);
            TextView tvOpenSettings = (TextView) dialogView.findViewById(R.id.tv_open_settings);
            BottomSheetDialog dialog = new BottomSheetDialog(this);
            dialog.setContentView(dialogView);
            dialog.show();
            tvOpenSettings.setOnClickListener(new DialogActionListener(requestAction, dialogView, dialog));
            return;
        }
        // Both already granted: PermissionHelper.request is called straight away with the same
        // array, launcher and mainAction, with no dialog.
        PermissionHelper.request(this, permissions, permissionsLauncher, mainAction);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The animator repeats without end, so it must be cancelled here or it keeps updating the
        // icon after the screen is gone.
        if (this.cleanAnimator != null) {
            this.cleanAnimator.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A stored score of 5 turns the visit count off entirely, so the prompt never comes back.
        if (Prefs.getInt("score", 0) == 5) {
            return;
        }
        // Every fourth visit shows the rating prompt and restarts the count
        int storedCount = 0;
        int mainCount = Prefs.getInt("main_count", 0) + 1;
        // Traced: stored 0, 1, 2 become 1, 2, 3 and are saved; stored 3 becomes 4, the prompt
        // shows and storedCount stays 0.
        if (mainCount == 4) {
            AppDialogs.showRating(this, null);
        } else {
            storedCount = mainCount;
        }
        Prefs.put(storedCount, "main_count");
    }

    @Override
    public final void handleBackPress() {
        NoOpActions cancelAction = NoOpActions.ON_CANCEL;
        MainAction mainAction = new MainAction(this, 0);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialogStyle);
        builder.setView(R.layout.dialog_logout);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // AlertDialog builds its content views during show(), so the lookups come after it; each
        // is null-checked in case the layout lacks that id.
        View cancelView = dialog.findViewById(R.id.iv_cancel);
        if (cancelView != null) {
            ((ImageView) cancelView).setOnClickListener(new DismissClickListener(dialog, 2));
        }
        // tv_exit gets the ON_CANCEL action and tv_confirm gets MainAction mode 0, each wrapped
        // with the dialog in a DialogConfirmListener.
        View exitView = dialog.findViewById(R.id.tv_exit);
        if (exitView != null) {
            ((TextView) exitView).setOnClickListener(new DialogConfirmListener(dialog, cancelAction, 1));
        }
        View confirmView = dialog.findViewById(R.id.tv_confirm);
        if (confirmView != null) {
            ((TextView) confirmView).setOnClickListener(new DialogConfirmListener(dialog, mainAction, 2));
        }
        NativeView nativeView = (NativeView) dialog.findViewById(R.id.ad_native);
        // The native ad goes into the dialog's ad_native view only when "isShowAdNative" is 1.
        if (((Number) Prefs.getAppValue(0, "isShowAdNative")).intValue() == 1) {
            AdManager.loadNativeAd(this, new NativeAdBinder(nativeView, 1));
        }
    }

    /** Opens this screen from another one. */
    public static final class Companion {
        public final void start(Context context) {
            context.startActivity(new Intent(context, MainActivity.class));
        }
    }
}
