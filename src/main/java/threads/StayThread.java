/*
 * Starts the two reminder tasks on one shared daemon Timer, once per process. A flag on AppUtils,
 * guarded by the AppUtils class lock, makes later starts return at once. Both tasks run every
 * minute from the start, and each decides on its own whether its interval has passed.
 */
package threads;

import android.app.Service;

import java.util.Timer;

import ads.CleanTimerTask;
import app.util.AppUtils;

/**
 * Started by the toolbar service (StayJobService). Sets up the reminder timers once per process:
 * CleanTimerTask 1 (the rotating notification at growing intervals) and CleanTimerTask 0 (the
 * "not cleaned for 48 hours" reminder). Both tasks check their own interval, so they are polled
 * every minute.
 */
public final class StayThread extends Thread {
    /**
     * One minute in milliseconds.
     */
    public static final long POLL_PERIOD = 60000L;
    /**
     * Stored but not read by run.
     */
    public final Service service;

    public StayThread(Service service) {
        super("StayThread");
        this.service = service;
    }

    @Override
    public final void run() {
        // Checking and setting the flag under one lock means two threads started at the same
        // moment still create only one timer.
        synchronized (AppUtils.class) {
            if (AppUtils.initialized) {
                return;
            }
            AppUtils.initialized = true;
        }
        // A daemon timer, so it does not keep the process alive by itself.
        Timer timer = new Timer("CleanTimer", true);
        // Kept in AppUtils so other code can reach the timer and the rotation task.
        AppUtils.scheduleTimer = timer;
        AppUtils.rotationTask = new CleanTimerTask(1);
        // An initial delay of 0 runs the first check as soon as the thread starts.
        timer.schedule(AppUtils.rotationTask, 0L, POLL_PERIOD);
        timer.schedule(new CleanTimerTask(0), 0L, POLL_PERIOD);
    }
}
