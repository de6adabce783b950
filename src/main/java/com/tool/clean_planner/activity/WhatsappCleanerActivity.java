/*
 * Screen that finds WhatsApp files, lets the user select them in grouped lists and deletes them.
 * initViews builds a GroupedAdapter, feeds its selectedLength LiveData to IndexedFunction(this,
 * 4), wires the Clean and back buttons to WhatsappClickListener, and starts WhatsappFilesLoader on
 * the IO dispatcher while a loading animation plays. promptClean branches on totalSize: if it is
 * zero or less it shows an interstitial ad, and otherwise it plays the clean animation. Back
 * presses show an exit confirmation, and runDefaultBackPress gives callbacks a way to reach the
 * base back handling.
 */
package com.tool.clean_planner.activity;

import android.content.Intent;
import app.ui.BaseActivity;
import android.content.Context;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.ui.list.GroupedAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import animation.GroupItemAnimator;



import callbacks.LoadingCallbacks;

import app.ui.AppDialogs;
import com.utils.cleaner.total.qwer.R;



import app.binding.WhatsappCleanerBinding;

import functions.IndexedFunction;

import app.ui.handlers.ForwardingObserver;
import app.ui.handlers.WhatsappClickListener;
import app.ui.handlers.WhatsappFilesLoader;
import app.ui.handlers.WhatsappRefresher;


public final class WhatsappCleanerActivity extends BaseActivity {
    public static final Companion companion = new Companion();
    public GroupedAdapter adapter;
    /**
     * promptClean reads this value; zero or a negative value means nothing is selected to delete.
     */
    public long totalSize;
    /** Set when Clean starts deleting the selected files. */
    public boolean cleanStarted;

    // Static entry point to the base back handling, for callbacks that cannot call super.
    public static final void runDefaultBackPress(WhatsappCleanerActivity activity) {
        activity.superHandleBackPress();
    }

    @Override
    public final ViewBinding createBinding() {
        WhatsappCleanerBinding binding = WhatsappCleanerBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final void initViews() {
        this.adapter = new GroupedAdapter();
        IndexedFunction callback = new IndexedFunction(this, 4);
        GroupedAdapter groupedAdapter = this.adapter;
        // The observer is tied to this activity's lifecycle, so selection changes reach the
        // callback only while the screen is active and stop after it is destroyed.
        groupedAdapter.selectedLength.observe(this, new ForwardingObserver(1, callback));
        ((WhatsappCleanerBinding) getBinding()).ervFiles.setAdapter(this.adapter);
        ((WhatsappCleanerBinding) getBinding()).ervFiles.setLayoutManager(new LinearLayoutManager(this, 1, false));
        ((WhatsappCleanerBinding) getBinding()).ervFiles.setItemAnimator(new GroupItemAnimator(((WhatsappCleanerBinding) getBinding()).ervFiles));
        ((WhatsappCleanerBinding) getBinding()).tvClean.setOnClickListener(new WhatsappClickListener(this, 0));
        ((WhatsappCleanerBinding) getBinding()).layoutTitle.tvTitle.setText(getString(R.string.whatsapp_cleaner));
        ((WhatsappCleanerBinding) getBinding()).layoutTitle.ivBack.setOnClickListener(new WhatsappClickListener(this, 1));
        // Loading runs off the main thread within the lifecycle scope, so initViews returns before
        // any file groups exist.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WhatsappFilesLoader(this, null));
        ((WhatsappCleanerBinding) getBinding()).layoutAnimation.ivAnimation.setImageResource(R.mipmap.icon_whatsapp_yindaoye);
        ConstraintLayout root = ((WhatsappCleanerBinding) getBinding()).layoutAnimation.rootView;
        showLoading(root, LoadingCallbacks.whatsappCleaner);
    }

    public final void promptClean() {
        // With nothing to clean, the clean animation is skipped; WhatsappRefresher(this, 0) runs
        // after the interstitial ad. For example, a totalSize of 0 takes this branch.
        if (this.totalSize <= 0) {
            showInterstitialAd(null, new WhatsappRefresher(this, 0));
            return;
        }
        ((WhatsappCleanerBinding) getBinding()).layoutAnimation.ivAnimation.setImageResource(R.mipmap.icon_clean_yindaoye);
        ConstraintLayout root = ((WhatsappCleanerBinding) getBinding()).layoutAnimation.rootView;
        // The clean image replaces the loading image on the same overlay, and
        // WhatsappRefresher(this, 1) is what runs when this loading step finishes.
        showLoading(root, new WhatsappRefresher(this, 1));
    }

    @Override
    public final void handleBackPress() {
        String title = getString(R.string.exit_whatsapp_cleaner);
        String content = getString(R.string.exit_whatsapp_cleaner_content);
        // WhatsappRefresher(this, 2) is what runs when the user answers the dialog.
        AppDialogs.showExitConfirm(this, title, content, new WhatsappRefresher(this, 2));
    }

    private void superHandleBackPress() {
        super.handleBackPress();
    }

    /** Opens this screen from another one. */
    public static final class Companion {
        public final void start(Context context) {
            context.startActivity(new Intent(context, WhatsappCleanerActivity.class));
        }
    }
}
