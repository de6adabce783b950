/*
 * Abstract base activity that sets up the binding, locale, status bar, back handling and result
 * launchers for its subclasses, and drives the loading-overlay and interstitial-ad flows. onCreate
 * is final and runs initWindow, createBinding, setContentView, initViews and initData in that
 * order. It then adds the activity to StackHolder.stack until onDestroy. showLoading spins an icon
 * and launches ProgressAnimationCoroutine, whose finish callback leads into showInterstitialAd.
 * That method and handleBackPress each read a Prefs switch, then either skip the ad or keep a
 * loading dialog in currentDialog while AdManager runs.
 */
package app.ui;

import kotlin.Lazy;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.cleaner.total.qwer.R;

import analytics.Analytics;





import java.util.Locale;
import java.util.Timer;


import task.DelayedTask;

import anim.ShowViewRunnable;

import org.json.JSONObject;


import ads.AdManager;

import ads.Prefs;
import ads.RotationAnimatorListener;
import ads.StackHolder;

import callback.AdCallback;



public abstract class BaseActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    public ViewBinding binding;
    public boolean progressShown;
    /**
     * Set when a back-press ad starts; while it is true, handleBackPress returns without
     * requesting another ad.
     */
    public boolean backAdShowing;
    /**
     * False until showLoading or showInterstitialAd runs; while false, handleBackPress skips the
     * ad check and only schedules the delayed task.
     */
    public boolean adRequested;
    /**
     * The loading dialog that the ad callbacks in ActivityDialogAction and LoadingHideAction
     * dismiss; a new one replaces it each time an ad is requested.
     */
    public AlertDialog currentDialog;
    /** The loading overlay's endless spin; the next showLoading or onDestroy cancels it. */
    public ValueAnimator loadingAnimator;
    /**
     * Read by PermissionResultCallback kind 0: 1 checks all-files access on API 30 and up, 2 asks
     * PermissionChecker, and any other value calls neither hook.
     */
    public int permissionState = 1;
    public final ActivityResultLauncher storagePermissionLauncher;
    public final ActivityResultLauncher permissionsLauncher;

    /**
     * Launchers are registered in the constructor because the AndroidX result registry rejects
     * registration once the activity is started. Each launcher gets its own callback kind so the two
     * results differ.
     */
    public BaseActivity() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        PermissionResultCallback callback = new PermissionResultCallback(this, 0);
        this.storagePermissionLauncher = registerForActivityResult(contract, callback);

        ActivityResultContracts.RequestMultiplePermissions permissionsContract = new ActivityResultContracts.RequestMultiplePermissions();
        PermissionResultCallback permissionsCallback = new PermissionResultCallback(this, 1);
        this.permissionsLauncher = registerForActivityResult(permissionsContract, permissionsCallback);
    }

    /**
     * Primary-colour status bar; showLoading repeats the same three steps inline, and
     * ActivityDialogAction kind 1 repeats them with black.
     */
    public void setupStatusBar() {
        int color = getColor(R.color.colorPrimary);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decorView = window.getDecorView();
        // -8193 is ~0x2000, so only View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is cleared.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -8193);
    }

    /** Hook run before the binding is set as content. */
    public void initWindow() {}

    /** Hook run after initViews. */
    public void initData() {}

    /**
     * Called by PermissionResultCallback when a result counts as granted; both hooks are empty
     * here so subclasses override only what they need.
     */
    public void onPermissionGranted() {}

    public void onPermissionDenied() {}

    /**
     * Shows the overlay at 0% and passes hideAction through the coroutine to its animator
     * listener; when invoked, hideAction calls showInterstitialAd(layout, onFinished).
     */
    public final void showLoading(ConstraintLayout layout, Function0 onFinished) {
        this.adRequested = true;
        int color = getColor(R.color.colorPrimary);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -8193);
        
        LoadingHideAction hideAction = new LoadingHideAction(this, layout, onFinished);
        this.progressShown = true;
        layout.setVisibility(View.VISIBLE);
        
        // The layout must contain tv_progress and iv_animation; the image view is null-checked
        // below before the animator is built.
        TextView progressText = (TextView) layout.findViewById(R.id.tv_progress);
        ImageView animView = (ImageView) layout.findViewById(R.id.iv_animation);
        progressText.setText("0%");
        
        Intrinsics.checkNotNull(animView);
        // One full turn, 0 to 360 degrees, every 1500 ms at constant speed.
        float[] values = {0.0f, 360.0f};
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setDuration(1500L);
        animator.setInterpolator(new LinearInterpolator());
        // -1 is INFINITE. The spin never stops by itself, so the one kept in loadingAnimator is
        // cancelled by the next showLoading or by onDestroy.
        animator.setRepeatCount(-1);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new RotationAnimatorListener(animView, 0));
        // Cancelling the earlier spinner first keeps a single endless animator running when
        // showLoading is called again.
        if (this.loadingAnimator != null) {
            this.loadingAnimator.cancel();
        }
        this.loadingAnimator = animator;
        animator.start();
        
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        // Runs on the main dispatcher inside the lifecycle scope, so the progress animator starts
        // on the UI thread and the job is cancelled if the activity is destroyed first.
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new ProgressAnimationCoroutine(animView, progressText, hideAction, layout, this, null));
    }

    public final void showInterstitialAd(View view, Function0 onFinished) {
        this.adRequested = true;
        Lazy prefs = Prefs.lazyPrefs;
        // The ad is shown only when the stored isShowAdInter value is exactly 1; any other value
        // takes the skip path.
        boolean shouldShow = ((Number) Prefs.getAppValue(0, "isShowAdInter")).intValue() == 1;
        
        // The skip path does what the end of an ad would: close the loading dialog, call
        // onFinished, then post ShowViewRunnable kind 2 on the view after 600 ms.
        if (!shouldShow) {
            AlertDialog dialog = this.currentDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            if (onFinished != null) {
                onFinished.invoke();
            }
            if (view != null) {
                view.postDelayed(new ShowViewRunnable(view, 2), 600L);
            }
        } else if (!isFinishing() && !isDestroyed()) {
            this.currentDialog = AppDialogs.showAdLoading(this);
            // The last callback, LoadingHideAction kind 1, hides the view, dismisses
            // currentDialog, restores the status bar and calls onFinished.
            AdManager.INSTANCE.showInterstitialAd(this, new AdCallback(1, this, onFinished), new AdCallback(2, this, view), new LoadingHideAction(view, this, onFinished));
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // The locale is fixed here, before any resources load. Example: language fr with country
        // CA gives Locale(fr, CA), while an empty language falls back to English whatever the
        // country is.
        String language = Prefs.getString("key_language", "");
        Context context;
        
        if (language.length() == 0) {
            Locale locale = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
            context = LocaleWrapper.wrap(newBase, locale);
        } else {
            // The country defaults to an empty string, which gives a locale with a language only.
            String country = (String) Prefs.getAny("", "key_country");
            Locale locale = new Locale(language, country);
            context = LocaleWrapper.wrap(newBase, locale);
        }
        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // initWindow runs before setContentView, so window features can still be requested;
        // createBinding must return non-null or the check below throws.
        initWindow();
        ViewBinding layoutBinding = createBinding();
        Intrinsics.checkNotNullParameter(layoutBinding, "<set-?>");
        this.binding = layoutBinding;
        setContentView(getBinding().getRoot());
        
        View contentView = findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(contentView, "findViewById(...)");
        // -1 is 0xFFFFFFFF as an ARGB colour, which is opaque white.
        contentView.setBackgroundColor(-1);
        
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        BackPressCallback backCallback = new BackPressCallback(this);
        // getClass() serves only as a null check on the dispatcher.
        dispatcher.getClass();
        dispatcher.addCallback(backCallback);
        
        setupStatusBar();
        initViews();
        initData();
        
        StackHolder.stack.add(this);
        // The event name is the runtime class name plus _show, e.g. HomeActivity_show for a
        // subclass named HomeActivity, sent with an empty JSON payload.
        Analytics.logEvent(getClass().getSimpleName().concat("_show"), new JSONObject());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StackHolder.stack.remove(this);
        if (this.loadingAnimator != null) {
            this.loadingAnimator.cancel();
        }
    }

    public final void scheduleDialogDismiss() {
        Timer timer = new Timer();
        // Runs DelayedTask kind 1 for this activity after 300 ms on a new Timer's background
        // thread; the back-press and dismiss paths both use it.
        timer.schedule(new DelayedTask(this, 1), 300L);
    }

    public abstract ViewBinding createBinding();

    public final ViewBinding getBinding() {
        ViewBinding layoutBinding = this.binding;
        if (layoutBinding != null) {
            return layoutBinding;
        }
        // Reading binding before onCreate assigns it throws UninitializedPropertyAccessException,
        // so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public abstract void initViews();

    /**
     * Back-press order: with no earlier ad request, or with the ad switch off, only the delayed
     * task runs. An open dialog or a back ad already in progress makes the press do nothing.
     * Otherwise a loading dialog appears and AdManager gets ActivityDialogAction kinds 0, 1 and 2.
     */
    public void handleBackPress() {
        if (!this.adRequested) {
            scheduleDialogDismiss();
            return;
        }
        Lazy prefs = Prefs.lazyPrefs;
        boolean shouldShow = ((Number) Prefs.getAppValue(0, "isShowAdBackInter")).intValue() == 1;
        if (!shouldShow) {
            scheduleDialogDismiss();
            return;
        }
        
        Dialog dialog = this.currentDialog;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        if (this.backAdShowing) {
            return;
        }
        
        this.currentDialog = AppDialogs.showAdLoading(this);
        this.backAdShowing = true;
        AdManager.INSTANCE.showInterstitialAd(this, new ActivityDialogAction(this, 0), new ActivityDialogAction(this, 1), new ActivityDialogAction(this, 2));
    }
}
