/*
 * Completion callback for a push-topic subscription task. It keeps the topic and a kind number,
 * and when the task finishes it only writes the topic and the task's success flag to the debug
 * log.
 */
package com.tool.clean_planner.activity;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs how subscribing to the push topic ended (kind 3: from the settings screen's message switch).
 */
public final class TopicSubscribeListener implements OnCompleteListener {
    public final String topic;
    public final int kind;

    public TopicSubscribeListener(String topic, int kind) {
        this.topic = topic;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        // Logs under tag FCM; for example, topic t with a failed task gives "subscribe t: false".
        // Nothing is retried.
        Log.d("FCM", "subscribe " + topic + ": " + task.isSuccessful());
    }
}
