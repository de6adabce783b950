/*
 * Schedules the stay job through AppUtils whenever a broadcast arrives with a non-empty action. A
 * null intent, a null or empty action, or a null context leads to no scheduling.
 */
package com.tool.clean_planner.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tool.clean_planner.service.StayJobService;

import app.util.AppUtils;

public final class FileJobReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action;
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        // Short-circuit order matters: the null check must come first so that length() is never
        // called on null.
        if (action == null || action.length() == 0) {
            return;
        }
        if (context != null) {
            boolean running = StayJobService.running;
            AppUtils.scheduleStayJob(context);
        }
    }
}
