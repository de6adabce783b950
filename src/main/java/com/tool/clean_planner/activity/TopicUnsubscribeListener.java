/*
 * Completion callback for leaving a push topic that only logs the task's success flag under tag
 * FCM, with no topic name and no retry.
 */
package com.tool.clean_planner.activity;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs how unsubscribing from the push topic ended.
 */
public final class TopicUnsubscribeListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task task) {
        Log.d("FCM", "unsubscribe: " + task.isSuccessful());
    }
}
