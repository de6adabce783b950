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

/**
 * Home screen with feature shortcuts and a storage usage line. It also routes a launch carrying
 * NOTIFICATION_ID to one tool, going through the storage permission flow first.
 */
public final class MainActivity extends BaseActivity {
    public static final Companion companion = new Companion();
    public Intent targetIntent;
    /** The clean button's endless spin, cancelled when the screen is destroyed. */
    public ValueAnimator cleanAnimator;

    @Override
    public final void initWindow() {}

    @Override
    public final ViewBinding createBinding() {
        MainBinding inflate = MainBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public final void initViews() {
        // The four main tools go in a staggered grid and the three extra tools in a vertical list.
        // The two adapters differ only in the item list and the second constructor argument.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new Feature(R.mipmap.cleanjunk, R.string.clean_junk, R.drawable.clean_junk_background));
        arrayList.add(new Feature(R.mipmap.virus, R.string.large_file_cleaner, R.drawable.large_file_cleanner_background));
        arrayList.add(new Feature(R.mipmap.batteryinfo, R.string.battery_info, R.drawable.battery_info_background));
        arrayList.add(new Feature(R.mipmap.process, R.string.app_process, R.drawable.app_process_background));
        FeatureAdapter featureAdapter = new FeatureAdapter(arrayList, 0);
        featureAdapter.listener = new MainActivityHolder(this);
        ((MainBinding) getBinding()).rvFeature.setAdapter(featureAdapter);
        MainBinding mainBinding = (MainBinding) getBinding();
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mainBinding.rvFeature.setLayoutManager(staggeredGridLayoutManager);
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(new Feature(R.mipmap.whatsapp, R.string.whatsapp_cleaner));
        arrayList2.add(new Feature(R.mipmap.photo, R.string.photo_compression));
        arrayList2.add(new Feature(R.mipmap.uninstall, R.string.uninstall_apps));
        FeatureAdapter featureAdapter2 = new FeatureAdapter(arrayList2, 2);
        featureAdapter2.listener = new MainActivityHolder(this);
        ((MainBinding) getBinding()).rvMore.setAdapter(featureAdapter2);
        MainBinding mainBinding2 = (MainBinding) getBinding();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mainBinding2.rvMore.setLayoutManager(linearLayoutManager);
        MainBinding mainBinding3 = (MainBinding) getBinding();
        MainClickListener mainClickListener = new MainClickListener(this, 0);
        mainBinding3.ivClean.setOnClickListener(mainClickListener);
        MainBinding mainBinding4 = (MainBinding) getBinding();
        MainClickListener mainClickListener2 = new MainClickListener(this, 1);
        mainBinding4.tvClean.setOnClickListener(mainClickListener2);
        MainBinding mainBinding5 = (MainBinding) getBinding();
        MainClickListener mainClickListener3 = new MainClickListener(this, 2);
        mainBinding5.ivSetting.setOnClickListener(mainClickListener3);
        ImageView ivClean = ((MainBinding) getBinding()).ivClean;
        // Spins from 0 to -360 degrees every 1200 ms. Repeat count -1 is ValueAnimator.INFINITE
        // and mode 1 is RESTART, so the animation never ends on its own.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, -360.0f);
        ofFloat.setDuration(1200L);
        ofFloat.setInterpolator(new LinearInterpolator());
        ofFloat.setRepeatCount(-1);
        ofFloat.setRepeatMode(1);
        ofFloat.addUpdateListener(new RotationAnimatorListener(ivClean, 1));
        ofFloat.start();
        this.cleanAnimator = ofFloat;
        // Total bytes are external storage plus the system partition, each block count multiplied
        // by its own block size. For example, 1,000,000 blocks of 4096 bytes give 4,096,000,000.
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        StatFs statFs2 = new StatFs(Environment.getRootDirectory().getPath());
        long blockSizeLong = statFs2.getBlockSizeLong();
        long blockCountLong = statFs2.getBlockCountLong();
        long blockSizeLong2 = statFs.getBlockSizeLong();
        long blockCountLong2 = (statFs.getBlockCountLong() * blockSizeLong2) + (blockCountLong * blockSizeLong);
        // Total size is rounded up to the next power of two
        long totalSize = 1;
        // A combined total of 100,000,000,000 bytes becomes 137,438,953,472 (2^37). A total of 0
        // leaves 1.
        while (totalSize < blockCountLong2) {
            totalSize *= 2;
        }
        // The same two paths are read again, this time for available blocks, with the same
        // per-filesystem block-size multiplication.
        StatFs statFs3 = new StatFs(Environment.getExternalStorageDirectory().getPath());
        StatFs statFs4 = new StatFs(Environment.getRootDirectory().getPath());
        long blockSizeLong3 = statFs4.getBlockSizeLong();
        long availableBlocksLong = statFs4.getAvailableBlocksLong();
        long blockSizeLong4 = statFs3.getBlockSizeLong();
        long availableBlocksLong2 = (statFs3.getAvailableBlocksLong() * blockSizeLong4) + (availableBlocksLong * blockSizeLong3);
        // Converts the free size from decimal units to binary units
        int unitCount = 0;
        // Each division truncates, so only the leading digits survive. For example, 12,345,678,901
        // free becomes 12 after three divisions, then 12 × 1024^3 = 12,884,901,888.
        while (availableBlocksLong2 >= 1000) {
            availableBlocksLong2 /= 1000;
            unitCount++;
        }
        for (int unit = 0; unit < unitCount; unit++) {
            availableBlocksLong2 *= 1024;
        }
        // Shown as "used / total", where used is the rounded total minus the converted free size.
        String str = FileSizeFormatter.formatSize(totalSize - availableBlocksLong2) + " / " + FileSizeFormatter.formatSize(totalSize);
        ((MainBinding) getBinding()).tvSize.setText(str);
        // The banner is added only when isShowAdBanner reads 1. It is registered as a global
        // layout listener, so it runs after the container has been laid out.
        if (((Number) Prefs.getAppValue(0, "isShowAdBanner")).intValue() == 1) {
            FrameLayout adViewContainer = ((MainBinding) getBinding()).adViewContainer;
            adViewContainer.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this, adViewContainer, "bottom", null, null));
        }
        // 1000 opens clean junk, 1010 the WhatsApp cleaner, 1040 photo compression and 1050 the
        // large file cleaner. Any other value, including the -1 used when the extra is absent,
        // stays on this screen.
        int intExtra = getIntent().getIntExtra("NOTIFICATION_ID", -1);
        if (intExtra != 1000) {
            if (intExtra != 1010) {
                if (intExtra != 1040) {
                    if (intExtra == 1050) {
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
        MainAction mainAction = new MainAction(this, 1);
        ActivityResultLauncher manageLauncher = this.storagePermissionLauncher;
        ActivityResultLauncher permissionsLauncher = this.permissionsLauncher;
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                StorageSettingsAction action = new StorageSettingsAction(3, packageName, manageLauncher);
                View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_permission, null);
                TextView tvOpenSettings = (TextView) inflate.findViewById(R.id.tv_open_settings);
                BottomSheetDialog dialog = new BottomSheetDialog(this);
                dialog.setContentView(inflate);
                dialog.show();
                tvOpenSettings.setOnClickListener(new DialogActionListener(action, inflate, dialog));
                return;
            }
            mainAction.invoke();
            return;
        }
        String[] strArr = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        ArrayList arrayList = new ArrayList();
        // A result other than 0 (PERMISSION_GRANTED) means that permission is still missing.
        for (int index = 0; index < 2; index++) {
            String str = strArr[index];
            if (ContextCompat.checkSelfPermission(this, str) != 0) {
                arrayList.add(str);
            }
        }
        if (!arrayList.isEmpty()) {
            // The full permission array is passed, not just the missing entries. The explanation
            // dialog appears only when at least one permission is missing.
            PermissionRequestAction requestAction = new PermissionRequestAction(this, strArr, permissionsLauncher, mainAction, 1);
            View inflate2 = LayoutInflater.from(this).inflate(R.layout.dialog_permission, null);
            TextView tvOpenSettings2 = (TextView) inflate2.findViewById(R.id.tv_open_settings);
            BottomSheetDialog dialog2 = new BottomSheetDialog(this);
            dialog2.setContentView(inflate2);
            dialog2.show();
            tvOpenSettings2.setOnClickListener(new DialogActionListener(requestAction, inflate2, dialog2));
            return;
        }
        // Reached below API 30 only when both storage permissions are already granted.
        PermissionHelper.request(this, strArr, permissionsLauncher, mainAction);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.cleanAnimator != null) {
            this.cleanAnimator.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A stored score of 5 turns the visit counter and the prompt off for good.
        if (Prefs.getInt("score", 0) == 5) {
            return;
        }
        // Every fourth visit shows the rating prompt and restarts the count
        int storedCount = 0;
        // For example, a stored 3 becomes 4, the prompt is shown and 0 is written back. A stored 1
        // just becomes 2.
        int mainCount = Prefs.getInt("main_count", 0) + 1;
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
        View findViewById = dialog.findViewById(R.id.iv_cancel);
        if (findViewById != null) {
            ((ImageView) findViewById).setOnClickListener(new DismissClickListener(dialog, 2));
        }
        View findViewById2 = dialog.findViewById(R.id.tv_exit);
        if (findViewById2 != null) {
            ((TextView) findViewById2).setOnClickListener(new DialogConfirmListener(dialog, cancelAction, 1));
        }
        View findViewById3 = dialog.findViewById(R.id.tv_confirm);
        if (findViewById3 != null) {
            ((TextView) findViewById3).setOnClickListener(new DialogConfirmListener(dialog, mainAction, 2));
        }
        NativeView nativeView = (NativeView) dialog.findViewById(R.id.ad_native);
        // The native ad inside the dialog loads only when isShowAdNative reads 1.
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
