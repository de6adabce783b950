/*
 * Robolectric tests of the app's background paths: the JobScheduler job that runs StayJobService
 * in the foreground with the toolbar notification, the boot receiver that schedules that job
 * again, MyWorker, the alarm set up by setupServices, and FcmService handling pushes. Every path
 * ends by posting a notification id from NotificationTestBase's notifications; 1000, 1010 and 1020
 * come in that order. The push test starts a ConfigServer and checks which event text reached it.
 * AppUtils keeps static timers and flags, so the foreground test resets them in a finally block.
 */
package com.tool.clean_planner.service;

import static com.tool.clean_planner.activity.CleanJunkActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.firebase.messaging.RemoteMessage;
import com.tool.clean_planner.activity.LaunchScreenActivity;
import com.tool.clean_planner.base.BaseApplication;
import com.tool.clean_planner.utils.MyWorker;
import com.utils.cleaner.total.qwer.R;

import configserver.ConfigServer;

import java.io.File;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import ads.NotificationTestBase;
import ads.Prefs;
import app.ui.handlers.SettingsClickListener2;
import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkTest extends NotificationTestBase {
    @Test
    public void toolbarJobRunsTheServiceInTheForegroundWithItsFourButtons() throws Exception {
        Prefs.put(false, "notification_message");
        AppUtils.scheduleStayJob(app);
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(AppUtils.SCHEDULE_ID);
        assertEquals(StayJobService.class.getName(), job.getService().getClassName());
        // The job waits at least 10000 ms (10 s) before it may run.
        assertEquals(10000L, job.getMinLatencyMillis());

        ServiceController<StayJobService> controller = Robolectric.buildService(StayJobService.class).create();
        try {
            // onStartJob returning true tells the scheduler the work goes on after the call
            // returns; the null params are never read on this path, or the test would fail.
            assertTrue(controller.get().onStartJob(null));
            assertEquals(SettingsClickListener2.TOOLBAR_NOTIFICATION_ID, shadowOf(controller.get()).getLastForegroundNotificationId());
            Notification toolbar = shadowOf(controller.get()).getLastForegroundNotification();
            assertEquals("Permanent Channel", toolbar.getChannelId());
            // The ongoing flag keeps the toolbar notification from being swiped away.
            assertTrue((toolbar.flags & Notification.FLAG_ONGOING_EVENT) != 0);
            assertEquals(R.layout.custom_notification_small, toolbar.contentView.getLayoutId());
            assertEquals(R.layout.custom_notification_large, toolbar.bigContentView.getLayoutId());
            for (int id : new int[]{AppUtils.LogoRequestID, AppUtils.CleanRequestID, AppUtils.AppsRequestID,
                    AppUtils.WhatsappRequestID}) {
                // FLAG_NO_CREATE returns only an existing PendingIntent; extras don't count when
                // intents are matched, so each button is found by request code and a missing one
                // gives null.
                PendingIntent button = PendingIntent.getActivity(app, id, new Intent(app, LaunchScreenActivity.class),
                        PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
                // Each button's intent carries its own request code as NOTIFICATION_ID.
                assertEquals(id, shadowOf(button).getSavedIntent().getIntExtra("NOTIFICATION_ID", -1));
            }
            // the service's thread sets up the reminder timers
            for (int i = 0; i < 250 && AppUtils.rotationTask == null; i++) {
                Thread.sleep(20);
            }
            assertNotNull(AppUtils.rotationTask);
        } finally {
            // The timer and the AppUtils flags are static, so they are reset here; otherwise the
            // next test would find the work already initialised and a live timer still firing.
            if (AppUtils.scheduleTimer != null) {
                AppUtils.scheduleTimer.cancel();
            }
            AppUtils.initialized = false;
            AppUtils.rotationTask = null;
            controller.destroy();
        }
        // Destroying the service clears the running flag that would otherwise block later
        // scheduling.
        assertFalse(StayJobService.running);
    }

    @Test
    public void bootReschedulesTheToolbarJob() {
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        assertNull(jobs.getPendingJob(AppUtils.SCHEDULE_ID));
        // BOOT_COMPLETED reaches the receiver only once the main looper is idled.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(jobs.getPendingJob(AppUtils.SCHEDULE_ID));
    }

    @Test
    public void workerShowsTheNextNotification() {
        // A direct executor runs every task on the calling thread, so the hand-built
        // WorkerParameters need no WorkManager set up.
        Executor direct = Runnable::run;
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, direct, new WorkManagerTaskExecutor(direct),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        // The default factory creates the worker from its class name by reflection, and doWork is
        // then called synchronously.
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(app, MyWorker.class.getName(), parameters);
        assertTrue(((Worker) worker).doWork() instanceof ListenableWorker.Result.Success);
        assertNotNull(notifications.getNotification(1000));
    }

    @Test
    public void thirtyMinuteAlarmShowsTheNextNotification() throws Exception {
        BaseApplication.instance.setupServices();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // setupServices sets the alarm; the test fires its PendingIntent and idles the looper, so
        // the broadcast is handled before the check.
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(notifications.getNotification(1000));
    }

    /** The fcm_message_received event holding text, once the config server has it. */
    private static String messageEvent(ConfigServer server, String text) throws InterruptedException {
        // Matches on the raw event text: the event name plus the message text.
        Predicate<String> wanted = event -> event.contains("\"event\":\"fcm_message_received\"") && event.contains(text);
        waitFor(() -> server.events.stream().anyMatch(wanted));
        return server.events.stream().filter(wanted).findFirst().get();
    }

    @Test
    public void pushMessageWakesTheRotationAndIsOnlyLogged() throws Exception {
        ConfigServer server = ConfigServer.start(0, new File(ConfigServer.DEFAULT_CONFIG_FILE), false);
        // The server's address is published as the config.server system property, and the test
        // relies on the app's events reaching this server through it.
        System.setProperty("config.server", server.address());
        try {
            Bundle data = new Bundle();
            // The value holds a colon, a percent sign and a comma; the logged event must still
            // contain it intact.
            data.putString("campaign", "spring sale: 50% off, today");
            data.putString("google.message_id", "0:1");
            FcmService service = Robolectric.buildService(FcmService.class).create().get();
            service.onMessageReceived(new RemoteMessage(data));
            assertEquals(app.getString(R.string.notification_clean_junk), title(1000));
            String event = messageEvent(server, "spring sale: 50% off, today");
            // The logged event must contain the campaign text but not the google.message_id key.
            assertFalse(event, event.contains("google.message_id"));

            // A deleted-messages callback advances the rotation to 1010.
            service.onDeletedMessages();
            assertNotNull(notifications.getNotification(1010));
            // a push as the system delivers it: the app's own receiver wakes the rotation, Firebase's receiver
            // binds the app's MESSAGING_EVENT service (FcmService, in this process) and hands the message on
            FcmService bound = Robolectric.buildService(FcmService.class).create().get();
            // The shadow hands FcmService's binder to whoever binds that component, so Firebase's
            // receiver reaches this instance.
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FcmService.class),
                    bound.onBind(new Intent("com.google.firebase.MESSAGING_EVENT")));
            app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("campaign", "autumn"));
            shadowOf(Looper.getMainLooper()).idle();
            // The raw RECEIVE broadcast moves the rotation on to 1020 and is logged like a direct
            // message.
            assertNotNull(notifications.getNotification(1020));
            messageEvent(server, "autumn");
        } finally {
            // Stopping in finally frees the server even when an assertion fails.
            server.stop();
        }
    }
}
