/*
 * Job service that promotes itself to a foreground service with notification 8800 and starts a
 * StayThread the first time it is created. The static running flag stops that setup from repeating
 * and is cleared in onDestroy. onStartJob reports the job as still running, and onStopJob asks the
 * scheduler not to retry it.
 */
package com.tool.clean_planner.service;

import android.app.Notification;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.Build;

import android.content.pm.ServiceInfo;

import threads.StayThread;

import app.util.AppUtils;

public final class StayJobService extends JobService {

    /**
     * Static, so the value is shared by every instance in the process and is reset when the
     * process restarts.
     */
    public static boolean running;
    public final int notificationId = 8800;

    @Override
    public final void onCreate() {
        if (!running) {
            Context applicationContext = getApplicationContext();
            Notification notification = AppUtils.buildNotification(applicationContext);
            // API 29 and above add the type; older versions call the plain
            // method directly.
            if (Build.VERSION.SDK_INT >= 29) {
                // The three-argument startForeground that takes a type exists only from API 29, so
                // the type is passed only on those versions.
                startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            } else {
                startForeground(notificationId, notification);
            }
            running = true;
            new StayThread(this).start();
        }
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        running = false;
        super.onDestroy();
    }

    @Override
    public final boolean onStartJob(JobParameters params) {
        // Returning true keeps the job active after this call returns, until jobFinished is called
        // or the system stops it.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        // Returning false tells JobScheduler not to reschedule the job after the system stops it.
        return false;
    }

    static {
        // This runs once, when the class is first loaded, before any instance is created.
        new AppUtils();
    }
}
