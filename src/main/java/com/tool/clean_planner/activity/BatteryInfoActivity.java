/*
 * Shows battery information with a title bar and a guide animation, and listens for battery
 * changes through a BatteryReceiver that initViews registers and onDestroy unregisters. Each
 * receiver callback is routed to a BatteryInfoUpdater bound to this activity. The receiver field
 * links registration to cleanup. Back press opens an exit confirmation instead of the base
 * handling.
 */
package com.tool.clean_planner.activity;

import android.content.Intent;
import android.content.Context;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import android.content.IntentFilter;

import androidx.constraintlayout.widget.ConstraintLayout;


import app.binding.BatteryInfoBinding;

import app.ui.AppDialogs;
import app.ui.BaseActivity;
import com.utils.cleaner.total.qwer.R;

import app.ui.handlers.BatteryInfoUpdater;


import com.tool.clean_planner.receiver.BatteryReceiver;


public final class BatteryInfoActivity extends BaseActivity {

    public static final Companion companion = new Companion();
    /**
     * Holds the registered receiver so onDestroy can unregister that same instance.
     */
    public BatteryReceiver batteryReceiver;

    // Lets callbacks run the base class back-press handling.
    public static final void callSuperBackPress(BatteryInfoActivity activity) {
        activity.superHandleBackPress();
    }

    @Override
    public final ViewBinding createBinding() {
        BatteryInfoBinding inflate = BatteryInfoBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void initViews() {
        ((BatteryInfoBinding) getBinding()).layoutTitle.tvTitle.setText(getString(R.string.battery_info));
        ((BatteryInfoBinding) getBinding()).layoutTitle.ivBack.setOnClickListener(new BackClickListener(this, 5));
        ((BatteryInfoBinding) getBinding()).layoutAnimation.ivAnimation.setImageResource(R.mipmap.icon_battery_yindaoye);
        ConstraintLayout root = ((BatteryInfoBinding) getBinding()).layoutAnimation.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The guide image is set first, then showLoading gets the animation root, with
        // BatteryInfoUpdater code 2 as its callback.
        showLoading(root, new BatteryInfoUpdater(this, 2));
        // ACTION_BATTERY_CHANGED is a sticky system broadcast, so the receiver is sent the current
        // battery state on registration as well as on each later change.
        IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        // The receiver passes its data to BatteryInfoUpdater code 1, while codes 0 and 2 serve the
        // dialog and the loading callback.
        this.batteryReceiver = new BatteryReceiver(new BatteryInfoUpdater(this, 1));
        registerReceiver(this.batteryReceiver, intentFilter);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stays null if the screen is destroyed before initViews ran; unregistering an unknown
        // receiver would throw.
        BatteryReceiver batteryReceiver = this.batteryReceiver;
        if (batteryReceiver != null) {
            unregisterReceiver(batteryReceiver);
        }
    }

    @Override
    public final void handleBackPress() {
        String title = getString(R.string.exit_battery_info);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String content = getString(R.string.exit_battery_info_content);
        Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
        // The message is plain text here with no span; BatteryInfoUpdater code 0 is the callback
        // given to the dialog.
        AppDialogs.showExitConfirm(this, title, content, new BatteryInfoUpdater(this, 0));
    }

    private void superHandleBackPress() {
        super.handleBackPress();
    }

    /** Opens this screen from another one. */
    public static final class Companion {
        public final void start(Context context) {
            context.startActivity(new Intent(context, BatteryInfoActivity.class));
        }
    }
}
