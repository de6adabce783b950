/*
 * Shows the outcome of a cleaning run: a line with the cleaned size and a list of seven tool
 * entries. A tool calls open, which stores the title and byte count in static fields, starts this
 * screen and finishes the tool, and initViews then reads those fields. Because the fields are
 * static, they keep the last values until the next open.
 */
package com.tool.clean_planner.activity;

import kotlin.jvm.internal.Intrinsics;
import app.ui.BaseActivity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.ui.list.FeatureAdapter;

import app.binding.CleanResultBinding;

import app.ui.handlers.CleanResultHolder;


import com.tool.clean_planner.model.Feature;
import com.utils.cleaner.total.qwer.R;

import util.FileSizeFormatter;


import java.util.ArrayList;

public final class CleanResultActivity extends BaseActivity {
    /**
     * String resource for the title bar; 0 keeps whatever title the layout already has.
     */
    public static int titleRes;

    public static long cleanedBytes;

    /** Ends a cleaning tool: opens this screen with the tool's title and the cleaned size, and closes the tool. */
    public static void open(Activity tool, int title, long bytes) {
        // The fields must be set before startActivity, because initViews reads them when the new
        // screen is built.
        titleRes = title;
        cleanedBytes = bytes;
        tool.startActivity(new Intent(tool, CleanResultActivity.class));
        tool.finish();
    }

    @Override
    public final ViewBinding createBinding() {
        CleanResultBinding inflate = CleanResultBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void initViews() {
        String label;
        String sizeText;
        long bytes = cleanedBytes;

        // Zero is written as "0 B" directly, and any other count goes to FileSizeFormatter.
        if (bytes == 0) {
            sizeText = "0 B";
        } else {
            sizeText = FileSizeFormatter.format(Long.valueOf(bytes));
        }

        String prefix = getString(R.string.cleaned_up);
        // The label is the cleaned_up text, a space, then the size, so 0 bytes gives that text
        // followed by " 0 B".
        label = prefix + " " + sizeText;
        ((CleanResultBinding) getBinding()).tvCleanedUp.setText(label);


        // Each Feature takes an icon, a title, a description and a button text resource, then 0,
        // and the list order is the display order.
        ArrayList features = new ArrayList();

        features.add(new Feature(R.mipmap.cleanjunk, R.string.junk_cleaner, R.string.clean_junk_content, R.string.clean_up, 0));
        features.add(new Feature(R.mipmap.virus, R.string.large_file_cleaner, R.string.large_file_cleaner_content, R.string.clean_up, 0));
        features.add(new Feature(R.mipmap.batteryinfo, R.string.battery_info, R.string.battery_info_content, R.string.check_now, 0));
        features.add(new Feature(R.mipmap.process, R.string.app_process, R.string.app_process_content, R.string.view, 0));
        features.add(new Feature(R.mipmap.icon_xiezai_daily, R.string.uninstall_apps, R.string.uninstall_apps_content, R.string.check_now, 0));
        features.add(new Feature(R.mipmap.icon_whatsapp_daily, R.string.whatsapp_cleaner, R.string.whatsapp_cleaner_content, R.string.view, 0));
        features.add(new Feature(R.mipmap.icon_yasuo_daily, R.string.photo_compression, R.string.photo_compress_content, R.string.compress, 0));


        FeatureAdapter featureAdapter = new FeatureAdapter(features, 1);
        // Clicks on the list items go to a CleanResultHolder built around this activity.
        featureAdapter.listener = new CleanResultHolder(this);

        ((CleanResultBinding) this.getBinding()).rvFeature.setLayoutManager(new LinearLayoutManager(this));
        ((CleanResultBinding) this.getBinding()).rvFeature.setAdapter(featureAdapter);

        if (titleRes != 0) {
            ((CleanResultBinding) getBinding()).layoutTitle.tvTitle.setText(getString(titleRes));
        }
        ((CleanResultBinding) getBinding()).layoutTitle.ivBack.setOnClickListener(new BackClickListener(this, 6));

    }
}
