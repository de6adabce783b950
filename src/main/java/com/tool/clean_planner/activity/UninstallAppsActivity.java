/*
 * Screen that lists installed apps for uninstalling. initViews puts an AppAdapter in uninstall
 * mode on a vertical list, starts UninstallAppsLoader on the IO dispatcher in the activity's
 * lifecycle scope, and shows a loading animation in the meantime. When another activity returns a
 * result, onActivityResult checks the adapter's pendingPackage and drops list items once that
 * package can no longer be launched. Back presses first show an exit confirmation dialog, and
 * runDefaultBackPress lets a callback reach the base back handling without going through that
 * dialog.
 */
package com.tool.clean_planner.activity;

import android.content.Context;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;

import app.ui.list.AppAdapter;
import app.ui.list.PredicateWrapper;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;



import callbacks.LoadingCallbacks;

import app.ui.BaseActivity;

import app.ui.AppDialogs;
import com.utils.cleaner.total.qwer.R;


import app.binding.UninstallAppsBinding;

import functions.IndexedCallback;
import functions.IndexedFunction;

import app.ui.handlers.UninstallAppsLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;



public final class UninstallAppsActivity extends BaseActivity {
    public static final Companion companion = new Companion();
    /**
     * Set only in initViews; onActivityResult dereferences it without a null check, so a result
     * must not arrive before initViews has run.
     */
    public AppAdapter adapter;

    // Static entry point to the base back handling, for callbacks that cannot call super.
    public static final void runDefaultBackPress(UninstallAppsActivity activity) {
        activity.superHandleBackPress();
    }

    @Override
    public final ViewBinding createBinding() {
        UninstallAppsBinding binding = UninstallAppsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final void initViews() {
        AppAdapter appAdapter = new AppAdapter(this);
        // The flag is set before the adapter is attached to the list, so the first bind already
        // sees uninstall mode.
        appAdapter.uninstallMode = true;
        adapter = appAdapter;
        UninstallAppsBinding uninstallAppsBinding = (UninstallAppsBinding) getBinding();
        uninstallAppsBinding.rvApp.setAdapter(adapter);
        ((UninstallAppsBinding) getBinding()).rvApp.setLayoutManager(new LinearLayoutManager(this, 1, false));
        ((UninstallAppsBinding) getBinding()).layoutTitle.tvTitle.setText(getString(R.string.uninstall_apps));
        ((UninstallAppsBinding) getBinding()).layoutTitle.ivBack.setOnClickListener(new BackClickListener(this, 7));
        // Loading runs on the background dispatcher within this activity's scope, so initViews
        // returns before the app list exists.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UninstallAppsLoader(this, null));
        ((UninstallAppsBinding) getBinding()).layoutAnimation.ivAnimation.setImageResource(R.mipmap.icon_xiezai_yindaoye);
        ConstraintLayout root = ((UninstallAppsBinding) getBinding()).layoutAnimation.rootView;
        // The loading overlay uses the animation layout's root view, and
        // LoadingCallbacks.uninstallApps decides what happens when the loading finishes.
        showLoading(root, LoadingCallbacks.uninstallApps);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppAdapter appAdapter = adapter;
        PackageManager packageManager = getPackageManager();
        // An empty pendingPackage means no app is waiting on a result, so the list is left as it
        // is.
        if (appAdapter.pendingPackage.length() == 0) {
            return;
        }
        // PackageManager returns no launch intent when the package is gone or has no launcher
        // entry, and either case is treated as uninstalled.
        if (packageManager.getLaunchIntentForPackage(appAdapter.pendingPackage) == null) {
            // The items are copied into a mutable list because removeIf needs one; the filtered
            // copy then replaces the adapter's list through setItems.
            List list = CollectionsKt.toMutableList((Collection) appAdapter.items);
            IndexedFunction match = new IndexedFunction(appAdapter, 5);
            list.removeIf(new PredicateWrapper(0, match));
            appAdapter.setItems(list);
        }
    }

    @Override
    public final void handleBackPress() {
        String title = getString(R.string.exit_uninstall_apps);
        String content = getString(R.string.exit_uninstall_apps_content);
        // IndexedCallback(this, 8) is what runs when the user answers the dialog.
        AppDialogs.showExitConfirm(this, title, content, new IndexedCallback(this, 8));
    }

    /**
     * handleBackPress is overridden to show the dialog, so this wrapper is the only way to reach
     * BaseActivity's own back handling.
     */
    private void superHandleBackPress() {
        super.handleBackPress();
    }

    /** Opens this screen from another one. */
    public static final class Companion {
        public final void start(Context context) {
            context.startActivity(new Intent(context, UninstallAppsActivity.class));
        }
    }
}
