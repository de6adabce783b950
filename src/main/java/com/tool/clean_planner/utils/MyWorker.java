/*
 * WorkManager task that logs a "workmanager" analytics event and then asks NotificationHelper to
 * show its next notification, tagged with the same name.
 */
package com.tool.clean_planner.utils;

import analytics.Analytics;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.tool.clean_planner.base.BaseApplication;

import app.ui.handlers.AppContextSource;

import ads.NotificationHelper;

public final class MyWorker extends Worker {
    public MyWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        Analytics.logEvent("workmanager", "", null);
        // These reads only force class initialisation.
        Integer[] typeCodes = NotificationHelper.typeCodes;
        BaseApplication application = BaseApplication.instance;
        NotificationHelper.showNextNotification(AppContextSource.getContext(), "workmanager");
        // Success with empty output data ends this run without a retry, even when no notification
        // was shown.
        return new ListenableWorker.Result.Success(Data.EMPTY);
    }
}
