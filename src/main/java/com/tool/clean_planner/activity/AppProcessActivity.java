/*
 * Builds a screen with a vertical list backed by an AppAdapter, a skip button, a title bar and a
 * guide animation handed to the base class's showLoading. Setting up the views also starts
 * AppProcessCoroutine on the IO dispatcher. The adapter field is the shared state: initViews
 * creates it, and handleBackPress reads its item count to build an exit confirmation with the
 * count coloured red.
 */
package com.tool.clean_planner.activity;

import android.content.Intent;
import android.content.Context;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.list.AppAdapter;

import app.ui.BaseListAdapter;

import app.binding.AppProcessBinding;

import app.ui.AppDialogs;
import app.ui.BaseActivity;
import com.utils.cleaner.total.qwer.R;


import app.ui.handlers.AppProcessClickListener;
import app.ui.handlers.AppProcessCoroutine;
import app.ui.handlers.AppProcessProgressAnimator;





public final class AppProcessActivity extends BaseActivity {

    public static final Companion companion = new Companion();
    /**
     * Assigned in initViews; handleBackPress reads it and throws if it is still unset.
     */
    public AppAdapter adapter;

    // Lets callbacks run the base class back-press handling.
    public static final void callSuperBackPress(AppProcessActivity activity) {
        activity.superHandleBackPress();
    }

    @Override
    public final ViewBinding createBinding() {
        AppProcessBinding inflate = AppProcessBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void initViews() {
        this.adapter = new AppAdapter(this);
        ((AppProcessBinding) getBinding()).rvApp.setAdapter(this.adapter);
        ((AppProcessBinding) getBinding()).rvApp.setLayoutManager(new LinearLayoutManager(this, 1, false));
        AppProcessBinding appProcessBinding = (AppProcessBinding) getBinding();
        AppProcessClickListener skipListener = new AppProcessClickListener(this, 0);
        appProcessBinding.tvSkip.setOnClickListener(skipListener);
        ((AppProcessBinding) getBinding()).layoutTitle.tvTitle.setText(getString(R.string.app_process));
        ((AppProcessBinding) getBinding()).layoutTitle.ivBack.setOnClickListener(new AppProcessClickListener(this, 1));
        // Runs on the IO dispatcher inside lifecycleScope, so the coroutine is cancelled when the
        // activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AppProcessCoroutine(this, null));
        ((AppProcessBinding) getBinding()).layoutAnimation.ivAnimation.setImageResource(R.mipmap.icon_app_yindaoye);
        ConstraintLayout root = ((AppProcessBinding) getBinding()).layoutAnimation.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The guide image is set before showLoading receives the animation root, with
        // AppProcessProgressAnimator code 1 as the callback.
        showLoading(root, new AppProcessProgressAnimator(this, 1));
    }

    @Override
    public final void handleBackPress() {
        String title = getString(R.string.exit_app_process);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String content1 = getString(R.string.exit_app_process_content1);
        Intrinsics.checkNotNullExpressionValue(content1, "getString(...)");
        String content2 = getString(R.string.exit_app_process_content2);
        Intrinsics.checkNotNullExpressionValue(content2, "getString(...)");
        BaseListAdapter baseListAdapter = this.adapter;
        if (baseListAdapter == null) {
            // Reached only if back is pressed before initViews has run.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        int size = baseListAdapter.items.size();
        // The count sits between the two pieces with single spaces; with a five-character content1
        // and 12 items, it fills indexes 6 and 7.
        String message = content1 + " " + size + " " + content2;
        String countText = String.valueOf(size);
        // The search starts at index 0 and finds the first place the digits appear; end is start
        // plus the digit count, 6 + 2 = 8 in the example above.
        int start = StringsKt.indexOf(message, countText, 0, false);
        int end = countText.length() + start;
        SpannableString styledMessage = new SpannableString(message);
        // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so text later inserted at either edge of
        // the span would also be coloured.
        styledMessage.setSpan(new ForegroundColorSpan(getColor(R.color.color_ff0004)), start, end, 18);
        AppDialogs.showExitConfirm(this, title, styledMessage, new AppProcessProgressAnimator(this, 0));
    }

    /**
     * A static method cannot call super, so this private instance wrapper lets callSuperBackPress
     * reach the base behaviour that handleBackPress overrides.
     */
    private void superHandleBackPress() {
        super.handleBackPress();
    }

    /** Opens this screen from another one. */
    public static final class Companion {
        public final void start(Context context) {
            context.startActivity(new Intent(context, AppProcessActivity.class));
        }
    }
}
