/*
 * Runs the settings screen: switches for notification permission, toolbar notification and message
 * notification, plus rows for language, score and privacy policy. notificationsEnabled comes from
 * a live permission check, while the other two switches come from stored preferences, and
 * refreshSwitches redraws all three icons and greys the labels when permission is off. When
 * permission is granted, both preferences are set on, the push topic is subscribed and a stay job
 * is scheduled; when it is denied, the screen just rechecks and redraws. updatePushSubscription
 * subscribes or unsubscribes a topic named after the package.
 */
package com.tool.clean_planner.activity;

import androidx.viewbinding.ViewBinding;

import android.content.Intent;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.BaseActivity;
import permission.PermissionChecker;

import com.google.firebase.messaging.FirebaseMessaging;
import com.tool.clean_planner.base.BaseApplication;
import com.utils.cleaner.total.qwer.R;

import app.ui.handlers.SettingsClickListener2;


import ads.Prefs;

import app.binding.SettingsBinding;

import app.ui.handlers.AppContextSource;
import app.ui.handlers.SettingsClickListener;


import java.util.Calendar;

import app.util.AppUtils;

public final class SettingsActivity extends BaseActivity {
    public static final Companion companion = new Companion();
    /**
     * Whether notification permission is granted, from PermissionChecker at start and after a
     * denial, or set true on grant.
     */
    public boolean notificationsEnabled;
    public boolean toolbarEnabled;
    public boolean messageEnabled;

    /**
     * Shows the on or off image for a switch icon.
     */
    public static void setSwitchImage(ImageView view, boolean enabled) {
        view.setImageResource(enabled ? R.mipmap.on : R.mipmap.off);
    }

    @Override
    public final ViewBinding createBinding() {
        SettingsBinding inflate = SettingsBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public final void initViews() {
        ((SettingsBinding) getBinding()).ivBack.setOnClickListener(new SettingsClickListener(this, 0));
        ((SettingsBinding) getBinding()).ivNotificationPermissions.setOnClickListener(new SettingsClickListener(this, 1));
        ((SettingsBinding) getBinding()).ivNotificationToolbar.setOnClickListener(new SettingsClickListener2(this));
        ((SettingsBinding) getBinding()).ivNotificationMessage.setOnClickListener(new SettingsClickListener(this, 2));
        ((SettingsBinding) getBinding()).llLanguage.setOnClickListener(new SettingsClickListener(this, 3));
        ((SettingsBinding) getBinding()).llScore.setOnClickListener(new SettingsClickListener(this, 4));
        ((SettingsBinding) getBinding()).llPrivacyPolicy.setOnClickListener(new SettingsClickListener(this, 5));
        // Reads the real permission state before the first redraw.
        this.notificationsEnabled = new PermissionChecker(this).isGranted();
        refreshSwitches();
    }

    @Override
    public final void onPermissionGranted() {
        // Turning both preferences on means both switches show on after the redraw.
        this.notificationsEnabled = true;
        Boolean enabled = Boolean.TRUE;
        Prefs.put(enabled, "notification_toolbar");
        Prefs.put(enabled, "notification_message");
        refreshSwitches();
        updatePushSubscription(true);
        BaseApplication baseApplication = BaseApplication.instance;
        // The stay job is scheduled with the shared application instance rather than this
        // activity.
        AppUtils.scheduleStayJob(baseApplication);
    }

    /**
     * Back from the app's notification settings without notifications allowed: the switches show
     * the permission as it is now.
     */
    @Override
    public final void onPermissionDenied() {
        this.notificationsEnabled = new PermissionChecker(this).isGranted();
        refreshSwitches();
    }

    public final void updatePushSubscription(boolean enabled) {
        // Calendar.get(12) is Calendar.MINUTE, so a value 0 to 59 is stored under "minute", only
        // when subscribing.
        if (enabled) {
            Prefs.put(Calendar.getInstance().get(12), "minute");
        }
        Prefs.getInt("minute", 0);
        // The same package-named topic is used for subscribe and unsubscribe, e.g. a package plus
        // "_push".
        String topic = getPackageName() + "_push";
        if (enabled) {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            // The completion listener gets the task's result asynchronously, after this method
            // returns.
            messaging.subscribeToTopic(topic).addOnCompleteListener(new TopicSubscribeListener(topic, 3));
        } else {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.unsubscribeFromTopic(topic).addOnCompleteListener(new TopicUnsubscribeListener());
        }
    }

    public final void refreshSwitches() {
        // Unset preferences default to toolbar on and message off.
        this.toolbarEnabled = Prefs.getBoolean("notification_toolbar", true);
        this.messageEnabled = Prefs.getBoolean("notification_message", false);
        ImageView ivNotificationToolbar = ((SettingsBinding) getBinding()).ivNotificationToolbar;
        setSwitchImage(ivNotificationToolbar, this.toolbarEnabled);
        ImageView ivNotificationMessage = ((SettingsBinding) getBinding()).ivNotificationMessage;
        setSwitchImage(ivNotificationMessage, this.messageEnabled);
        ImageView ivNotificationPermissions = ((SettingsBinding) getBinding()).ivNotificationPermissions;
        setSwitchImage(ivNotificationPermissions, this.notificationsEnabled);
        TextView tvNotificationToolbar = ((SettingsBinding) getBinding()).tvNotificationToolbar;
        // Without notification permission both labels turn grey (color_999999); with it they are
        // black.
        tvNotificationToolbar.setTextColor(getColor(this.notificationsEnabled ? R.color.black : R.color.color_999999));
        TextView tvAllNotificationMessage = ((SettingsBinding) getBinding()).tvAllNotificationMessage;
        tvAllNotificationMessage.setTextColor(getColor(!this.notificationsEnabled ? R.color.color_999999 : R.color.black));
    }

    /** Opens this screen from another one. */
    public static final class Companion {
        public final void start(Context context) {
            context.startActivity(new Intent(context, SettingsActivity.class));
        }
    }
}
