/*
 * Lets the user browse large files grouped in an expandable list, select some or all of them and
 * delete them. initViews wires the adapter and title actions, then loads the files in the
 * background on the IO dispatcher while a loading overlay covers the screen. updateSelection keeps
 * the select-all label and the delete button, with its byte total, in step with allSelected and
 * selectedBytes. Back first shows an exit confirmation, and the base back handling runs only
 * through callSuperExit.
 */
package com.tool.clean_planner.activity;

import kotlin.Lazy;
import android.content.Intent;
import android.content.Context;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.list.LargeFileCleanerAdapter;

import app.binding.LargeFileCleanerBinding;

import callbacks.ActivityCallback;
import callbacks.ConfirmAction;

import app.ui.handlers.GroupClickListener;
import app.ui.handlers.LargeFileActivityRef;
import app.ui.handlers.LargeFileClickListener;
import app.ui.handlers.LargeFileLoader;

import app.ui.AppDialogs;
import com.tool.clean_planner.model.LocalFile;
import com.utils.cleaner.total.qwer.R;

import util.FileSizeFormatter;




import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;



import app.ui.BaseActivity;



import ads.AdManager;
import ads.Prefs;


public final class LargeFileCleanerActivity extends BaseActivity {
    /**
     * A single instance made in the static block, whose start method callers use to open this
     * screen.
     */
    public static final Companion companion;

    /**
     * Null until initViews, and every method that reads it throws an uninitialized-property error
     * if it is still null.
     */
    public LargeFileCleanerAdapter fileAdapter;

    /**
     * Picks the title text, Cancel when true and Select all when false, and is pushed onto every
     * file when updateSelection gets true.
     */
    public boolean allSelected;

    /**
     * Byte total of the selected files, shown on the delete button. It also changes when
     * updateSelection runs with true.
     */
    public long selectedBytes;


    // Runs the base back handling for the given activity from outside its instance.
    public static final void callSuperExit(final LargeFileCleanerActivity largeFileCleanerActivity) {
        // Needed because super.handleBackPress cannot be called on another instance, so the
        // private wrapper calls it for the given activity.
        largeFileCleanerActivity.superHandleBackPress();
    }

    @Override
    public final ViewBinding createBinding() {
        LargeFileCleanerBinding inflate = LargeFileCleanerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void initViews() {
        (this.fileAdapter = new LargeFileCleanerAdapter()).listener = new LargeFileActivityRef(this);
        LargeFileCleanerBinding binding = (LargeFileCleanerBinding) getBinding();
        LargeFileCleanerAdapter fileAdapter = this.fileAdapter;
        // Always true here since the adapter was just assigned, so the throw after the block only
        // runs otherwise.
        if (fileAdapter != null) {
            binding.elvFiles.setAdapter(fileAdapter);
            ((LargeFileCleanerBinding) getBinding()).elvFiles.setOnGroupClickListener(new GroupClickListener(1));
            ((LargeFileCleanerBinding) getBinding()).layoutTitle.tvTitle.setText(getString(R.string.large_file_cleaner));
            ((LargeFileCleanerBinding) getBinding()).layoutTitle.tvRight.setVisibility(0);
            ((LargeFileCleanerBinding) getBinding()).layoutTitle.tvRight.setOnClickListener(new LargeFileClickListener(this, 0));
            ((LargeFileCleanerBinding) getBinding()).layoutTitle.ivBack.setOnClickListener(new LargeFileClickListener(this, 1));
            ((LargeFileCleanerBinding) getBinding()).tvDelete.setOnClickListener(new LargeFileClickListener(this, 2));
            // Loading runs in the activity's lifecycle scope on the IO dispatcher, so it is
            // cancelled with the activity, and the overlay is shown right after the launch, on the
            // calling thread.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LargeFileLoader(this, null));
            ConstraintLayout root = ((LargeFileCleanerBinding) getBinding()).layoutAnimation.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            showLoading(root, null);
            Lazy keys = Prefs.lazyPrefs;
            // A native ad is loaded only when the app value isShowAdNative is 1, and with the
            // default 0 none is requested.
            if (((Number) Prefs.getAppValue(Integer.valueOf(0), "isShowAdNative")).intValue() == 1) {
                AdManager.loadNativeAd(this, new ActivityCallback(this, 2));
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }


    /**
     * Always refreshes the select-all label and the delete button. Only when applyToAll is true does it
     * push allSelected onto every group and child and recompute both totals.
     */
    public final void updateSelection(boolean applyToAll) {
        int labelRes = R.string.select_all;
        if (this.allSelected) {
            labelRes = R.string.cancel;
        }
        ((LargeFileCleanerBinding) getBinding()).layoutTitle.tvRight.setText(getString(labelRes));
        // With false, only the title text and the delete button below are refreshed, from the
        // current selectedBytes.
        if (applyToAll) {
            LargeFileCleanerAdapter fileAdapter = this.fileAdapter;
            if (fileAdapter != null) {
                boolean selectAll = this.allSelected;
                // Groups and their children are both marked, so a group's state matches its files
                // after a select-all or cancel.
                for (LocalFile localFile : fileAdapter.groups) {
                    localFile.setSelected(selectAll);
                }
                for (List childList : fileAdapter.children) {
                    Iterator it = childList.iterator();
                    while (it.hasNext()) {
                        ((LocalFile) it.next()).setSelected(selectAll);
                    }
                }
                // Sums the lengths of the selected children across all groups into the adapter's
                // selectedLength. For example, selected files of 300 and 200 bytes give 500.
                long selectedTotal = 0;
                for (List childList : fileAdapter.children) {
                    List selectedChildren = new ArrayList();
                    Iterator it2 = childList.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object next = it2.next();
                        if (((LocalFile) next).isSelected()) {
                            selectedChildren.add(next);
                        }
                    }
                    Iterator it3 = selectedChildren.iterator();
                    long groupTotal = 0;
                    while (it3.hasNext()) {
                        groupTotal += ((LocalFile) it3.next()).getLength();
                    }
                    selectedTotal += groupTotal;
                }
                // The sum goes to the adapter, then notifyDataSetChanged redraws every group and
                // child.
                fileAdapter.selectedLength = selectedTotal;
                fileAdapter.notifyDataSetChanged();
                LargeFileCleanerAdapter fileAdapter2 = this.fileAdapter;
                if (fileAdapter2 != null) {
                    // selectedBytes is recomputed from getSelectedFiles, separately from the
                    // selectedLength sum above.
                    long total = 0;
                    Iterator it4 = fileAdapter2.getSelectedFiles().iterator();
                    while (it4.hasNext()) {
                        total += ((LocalFile) it4.next()).getLength();
                    }
                    this.selectedBytes = total;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        String deleteLabel = getString(R.string.delete);
        Intrinsics.checkNotNullExpressionValue(deleteLabel, "getString(...)");
        // With nothing selected the button keeps the plain label and the alpha background.
        int backgroundRes = R.drawable.button_background_alpha;
        if (this.selectedBytes > 0) {
            // For example, 500 selected bytes give the delete text, two spaces, then the formatted
            // size in parentheses.
            StringBuilder label = new StringBuilder(deleteLabel).append("  (");
            label.append(FileSizeFormatter.format(Long.valueOf(this.selectedBytes)));
            label.append(')');
            deleteLabel = label.toString();
            backgroundRes = R.drawable.button_background;
        }
        ((LargeFileCleanerBinding) getBinding()).tvDelete.setText(deleteLabel);
        ((LargeFileCleanerBinding) getBinding()).tvDelete.setBackgroundResource(backgroundRes);
    }

    /**
     * Back does not finish here. It hands the exit title, its content and a ConfirmAction to
     * AppDialogs.showExitConfirm. The base back handling is reached through callSuperExit.
     */
    @Override
    public final void handleBackPress() {
        String title = getString(R.string.exit_large_file_cleaner);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String content = getString(R.string.exit_large_file_cleaner_content);
        Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
        // Nothing else happens here, and whether the screen closes is left to the dialog and the
        // ConfirmAction built with this activity and 5.
        AppDialogs.showExitConfirm(this, title, content, new ConfirmAction(this, 5));
    }

    /**
     * Private, so other code reaches the base back handling only through callSuperExit.
     */
    private void superHandleBackPress() {
        super.handleBackPress();
    }

    static {
        companion = new Companion();
    }

    /** Opens this screen from another one. */
    public static final class Companion {
        /**
         * Starts this screen with a plain explicit Intent and no extras.
         */
        public final void start(Context context) {
            context.startActivity(new Intent(context, LargeFileCleanerActivity.class));
        }
    }
}
