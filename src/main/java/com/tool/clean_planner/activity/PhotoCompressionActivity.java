/*
 * Sets up the photo compression screen: a title bar with back and right icons, two tabs (all
 * photos, compressed) over a ViewPager2 that ignores swipes, and a PhotoCompressionViewModel
 * scoped to this activity. Earlier results saved as JSON under "compression_data" are parsed,
 * filtered to files still on disk, reset to state 0 and placed in the model's photos before
 * resultData is observed. A loading overlay with a guide image is shown at the end of setup, and a
 * native ad is loaded when enabled. Back asks for confirmation, and the confirm callback reaches
 * the base back handling through callSuperHandleBack.
 */
package com.tool.clean_planner.activity;

import androidx.viewbinding.ViewBinding;

import android.content.Intent;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.AppDialogs;
import app.ui.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.tool.clean_planner.model.LocalFile;
import com.tool.clean_planner.viewmodel.PhotoCompressionViewModel;
import com.tool.clean_planner.viewmodel.LocalFileListTypeToken;
import com.utils.cleaner.total.qwer.R;

import adapter.PhotoPagerAdapter;

import app.ui.handlers.PhotoCompressionClickListener;

import callbacks.ExitConfirmAction;

import ads.AdManager;
import ads.Prefs;


import app.binding.PhotoCompressionBinding;

import com.google.android.material.tabs.TabLayoutMediator;
import app.ui.handlers.ForwardingObserver;
import app.ui.handlers.PhotoCompressionHandler;


import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import pager.TabTitleStrategy;

public final class PhotoCompressionActivity extends BaseActivity {
    public static final Companion companion = new Companion();
    /**
     * Set in initViews and read again when resultData is observed.
     */
    public PhotoCompressionViewModel viewModel;
    public View menuView;

    // Lets the exit confirmation callback reach the base back handling
    public static final void callSuperHandleBack(PhotoCompressionActivity activity) {
        activity.superHandleBack();
    }

    @Override
    public final ViewBinding createBinding() {
        PhotoCompressionBinding inflate = PhotoCompressionBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public final void initViews() {
        ((PhotoCompressionBinding) getBinding()).layoutTitle.tvTitle.setText(getString(R.string.photo_compression));
        View ivBack = ((PhotoCompressionBinding) getBinding()).layoutTitle.ivBack;
        // The back icon gets listener mode 0; the right icon is made visible (0 = VISIBLE) and
        // gets mode 1.
        ivBack.setOnClickListener(new PhotoCompressionClickListener(this, 0));
        ((PhotoCompressionBinding) getBinding()).layoutTitle.ivRight.setVisibility(0);
        ((PhotoCompressionBinding) getBinding()).layoutTitle.ivRight.setOnClickListener(new PhotoCompressionClickListener(this, 1));
        PhotoPagerAdapter pagerAdapter = new PhotoPagerAdapter(this);
        ((PhotoCompressionBinding) getBinding()).viewPager.setAdapter(pagerAdapter);
        ((PhotoCompressionBinding) getBinding()).viewPager.setUserInputEnabled(false);
        // Title resources in tab order: index 0 all photos, index 1 compressed; TabTitleStrategy
        // receives them with this activity.
        Integer[] titleList = {R.string.all_photos, R.string.compressed};
        PhotoCompressionBinding binding = (PhotoCompressionBinding) getBinding();
        PhotoCompressionBinding pagerBinding = (PhotoCompressionBinding) getBinding();
        TabTitleStrategy titleStrategy = new TabTitleStrategy(5, this, titleList);
        TabLayout tabLayout = binding.tabLayout;
        ViewPager2 viewPager = pagerBinding.viewPager;
        // Attaches the tab layout to the view pager
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, titleStrategy);
        // attach() links the tabs and pages; without it the tabs would show no titles and not
        // follow the pager.
        mediator.attach();
        // The provider scopes the model to this activity, so it outlives configuration changes.
        PhotoCompressionViewModel model = (PhotoCompressionViewModel) new ViewModelProvider(this).get(PhotoCompressionViewModel.class);
        this.viewModel = model;
        // An empty string means nothing has been saved, so parsing is skipped and photos is left
        // as it is.
        String savedJson = Prefs.getString("compression_data", "");
        if (savedJson.length() > 0) {
            // Gson reads the list with the token's type; the raw parsed list is assigned to photos
            // first and replaced after filtering.
            Object objFromJson = new Gson().fromJson(savedJson, new LocalFileListTypeToken().getType());
            Iterable savedFiles = (Iterable) (model.photos = (List) objFromJson);
            // Keeps only the files that still exist
            ArrayList existingFiles = new ArrayList();
            for (Object item : savedFiles) {
                String path = ((LocalFile) item).getPath();
                if (new File(path).exists()) {
                    existingFiles.add(item);
                }
            }
            // A mutable copy replaces photos, so entries whose file was deleted drop out, e.g.
            // three saved photos with one removed leave two; each survivor's state is then set to
            // 0.
            List files = CollectionsKt.toMutableList(existingFiles);
            model.photos = files;
            for (LocalFile localFile : (ArrayList<LocalFile>) files) {
                localFile.setState(0);
            }
        }
        PhotoCompressionViewModel currentModel = this.viewModel;
        PhotoCompressionHandler handler = new PhotoCompressionHandler(this, 0);
        ForwardingObserver observer = new ForwardingObserver(0, handler);
        // The observer is bound to this activity's lifecycle, so results arrive only while the
        // screen is active and stop on destroy.
        currentModel.resultData.observe(this, observer);
        ((PhotoCompressionBinding) getBinding()).layoutAnimation.ivAnimation.setImageResource(R.mipmap.icon_photo_yindaoye);
        ConstraintLayout root = ((PhotoCompressionBinding) getBinding()).layoutAnimation.rootView;
        // The overlay is the layoutAnimation root, given its guide image just above.
        showLoading(root, null);
        if (((Number) Prefs.getAppValue(0, "isShowAdNative")).intValue() == 1) {
            AdManager.loadNativeAd(this, new PhotoCompressionHandler(this, 1));
        }
    }

    @Override
    public final void handleBackPress() {
        String title = getString(R.string.exit_photo_compression);
        String content = getString(R.string.exit_photo_compression_content);
        AppDialogs.showExitConfirm(this, title, content, new ExitConfirmAction(this, 6));
    }

    /**
     * Static callers cannot call super on an instance, so this private bridge exposes the base
     * back handling to callSuperHandleBack.
     */
    private void superHandleBack() {
        super.handleBackPress();
    }

    /** Opens this screen from another one. */
    public static final class Companion {
        public final void start(Context context) {
            context.startActivity(new Intent(context, PhotoCompressionActivity.class));
        }
    }
}
