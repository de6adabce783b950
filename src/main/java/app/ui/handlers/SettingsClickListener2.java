package app.ui.handlers;

import android.app.job.JobScheduler;
import android.content.Context;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.tool.clean_planner.activity.SettingsActivity;

import app.util.AppUtils;

/**
 * Toolbar switch handler flips notification_toolbar and posts or removes the notification.
 * The permanent toolbar notification follows the setting: on schedules the stay job, off cancels
 * the job and its notification.
 */
public final class SettingsClickListener2 implements View.OnClickListener {
    /** Id of the toolbar notification that StayJobService shows. */
    public static final int TOOLBAR_NOTIFICATION_ID = 8800;
    public final SettingsActivity activity;

    public SettingsClickListener2(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        if (!SettingsClickListener.flipSwitch(activity, "notification_toolbar", activity.toolbarEnabled)) {
            return;
        }
        Context context = activity.getApplicationContext();
        if (activity.toolbarEnabled) {
            AppUtils.scheduleStayJob(context);
        } else {
            // Cancelling the job stops StayJobService, and with it its foreground notification.
            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            scheduler.cancel(AppUtils.SCHEDULE_ID);
            NotificationManagerCompat.from(context).cancel(TOOLBAR_NOTIFICATION_ID);
        }
    }
}
