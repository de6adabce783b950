/*
 * Robolectric tests that open SettingsActivity, tap the views of its SettingsBinding and check
 * three things: the stored prefs, which switch image is shown, and what reached the notification
 * manager and JobScheduler. Prefs, StackHolder.stack and StayJobService.running are static and
 * outlive a single test, so setUp resets all three before each test. FirebaseApp is initialised
 * only when no app exists yet. Each switch's state is read from the resource id its drawable was
 * created from (R.mipmap.on or R.mipmap.off), not from pixels. The prefs are read with the
 * opposite default, so a passing assertion proves a value was actually written.
 */
package com.tool.clean_planner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageView;


import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.tool.clean_planner.service.StayJobService;
import com.utils.cleaner.total.qwer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import ads.AppSettings;
import ads.Prefs;
import app.ui.handlers.SettingsClickListener2;
import app.util.AppUtils;
import ads.StackHolder;
import app.binding.SettingsBinding;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Robolectric builds a fresh Application for each test, and this field takes that test's
     * instance.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The clear uses commit, which writes synchronously, so every switch starts from its
        // default before the activity reads it.
        Prefs.getPrefs().edit().clear().commit();
        // StackHolder.stack is a static shared by every test in the process, so entries pushed by
        // an earlier test would still be there.
        StackHolder.stack.clear();
        // a toolbar service left running by an earlier test would make scheduling a no-op
        StayJobService.running = false;
        // Firebase keeps its apps in a static registry and rejects a second default app, so
        // initialisation runs only while the registry is empty; the options carry just enough ids
        // to build.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, new FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("test").build());
        }
    }

    @After
    public void tearDown() {
        // Clearing again after each test keeps these prefs from leaking into the next test class.
        Prefs.getPrefs().edit().clear().commit();
    }

    private SettingsBinding open() {
        // setup() drives the activity through create, start and resume, so its listeners are
        // attached; getBinding returns a general type, hence the cast.
        return (SettingsBinding) Robolectric.buildActivity(SettingsActivity.class).setup().get().getBinding();
    }

    private static int image(ImageView view) {
        // Robolectric's drawable shadow records the resource the drawable was inflated from, which
        // lets the switch image be compared by id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void messageSwitchFlipsItsPrefAndImage() {
        // The permission is granted before the activity opens, so the permission switch already
        // shows on when it is first bound.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SettingsBinding binding = open();
        assertEquals(R.mipmap.on, image(binding.ivNotificationPermissions));
        assertEquals(R.mipmap.off, image(binding.ivNotificationMessage));
        binding.ivNotificationMessage.performClick();
        assertTrue(Prefs.getBoolean("notification_message", false));
        assertEquals(R.mipmap.on, image(binding.ivNotificationMessage));
        binding.ivNotificationMessage.performClick();
        assertFalse(Prefs.getBoolean("notification_message", true));
        assertEquals(R.mipmap.off, image(binding.ivNotificationMessage));
    }

    @Test
    public void toolbarSwitchPostsAndRemovesTheToolbarNotification() {
        // Without this grant the toolbar would stay disabled, so the grant isolates the toolbar
        // switch itself.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SettingsBinding binding = open();
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);

        // on until turned off: the toolbar service shows its notification
        assertEquals(R.mipmap.on, image(binding.ivNotificationToolbar));
        // Creating the service is what posts the toolbar notification under
        // TOOLBAR_NOTIFICATION_ID.
        ServiceController<StayJobService> service = Robolectric.buildService(StayJobService.class).create();
        assertNotNull(shadowOf(notifications).getNotification(SettingsClickListener2.TOOLBAR_NOTIFICATION_ID));

        binding.ivNotificationToolbar.performClick();
        assertFalse(Prefs.getBoolean("notification_toolbar", true));
        assertEquals(R.mipmap.off, image(binding.ivNotificationToolbar));
        // Turning the switch off has to remove the already posted notification as well as store
        // false.
        assertNull(shadowOf(notifications).getNotification(SettingsClickListener2.TOOLBAR_NOTIFICATION_ID));
        // The service is destroyed before the reschedule because a running service would make
        // scheduleStayJob do nothing anyway; with the service gone, the missing job is due to the
        // off pref alone.
        service.destroy();
        // while off, a reschedule (boot, app start) brings nothing back
        AppUtils.scheduleStayJob(app);
        assertNull(jobs.getPendingJob(AppUtils.SCHEDULE_ID));

        // Switching back on schedules the job straight away, without waiting for a boot or app
        // start.
        binding.ivNotificationToolbar.performClick();
        assertTrue(Prefs.getBoolean("notification_toolbar", false));
        assertEquals(R.mipmap.on, image(binding.ivNotificationToolbar));
        assertNotNull(jobs.getPendingJob(AppUtils.SCHEDULE_ID));
    }

    @Test
    public void permissionSwitchAsksAndAGrantTurnsBothPrefsOn() {
        // No permission is granted here, so the switch starts off and the toolbar label is greyed
        // with color_999999.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsBinding binding = (SettingsBinding) activity.getBinding();
        assertEquals(R.mipmap.off, image(binding.ivNotificationPermissions));
        assertEquals(activity.getColor(R.color.color_999999), binding.tvNotificationToolbar.getCurrentTextColor());

        binding.ivNotificationPermissions.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // The permission is also granted in the shadow, so any check against the package manager
        // agrees with the grant result delivered next.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Robolectric records the permission request but never answers it, so the test delivers
        // the result itself, using the request code it recorded.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        // A single grant turns on both the toolbar and the message prefs, turns all three images
        // on, makes the label black and schedules the toolbar job.
        assertTrue(Prefs.getBoolean("notification_toolbar", false));
        assertTrue(Prefs.getBoolean("notification_message", false));
        assertEquals(R.mipmap.on, image(binding.ivNotificationPermissions));
        assertEquals(R.mipmap.on, image(binding.ivNotificationToolbar));
        assertEquals(R.mipmap.on, image(binding.ivNotificationMessage));
        assertEquals(activity.getColor(R.color.black), binding.tvNotificationToolbar.getCurrentTextColor());
        assertNotNull(app.getSystemService(JobScheduler.class).getPendingJob(AppUtils.SCHEDULE_ID));
    }

    @Test
    public void rowsOpenLanguageRatingAndPolicy() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsBinding binding = (SettingsBinding) activity.getBinding();
        binding.llLanguage.performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees the next
        // started activity; the row clicks must stay in this order.
        assertEquals(LanguageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        binding.llPrivacyPolicy.performClick();
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // The policy row opens the URL stored under privacy.url with ACTION_VIEW, not an activity
        // of the app.
        assertEquals(AppSettings.get("privacy.url"), policy.getDataString());
        binding.llScore.performClick();
        // The score row opens a dialog; the test recognises it by its rating_bar view.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rating_bar));
    }
}
