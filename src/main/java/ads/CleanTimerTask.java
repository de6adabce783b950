package ads;

import java.util.TimerTask;

import app.ui.handlers.AppContextSource;
import app.util.TimerState;

/**
 * Mode 0 checks for an overdue clean reminder. Any other mode drives the repeating timer
 * notification.
 */
public final class CleanTimerTask extends TimerTask {
    public final int $mode;

    public CleanTimerTask(int i) {
        this.$mode = i;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        switch (this.$mode) {
            case 0:
                long j = Prefs.getLong("last_clean_time", 0L);
                // The value is cast to int, so a zero low 32 bits counts as never cleaned and the
                // install time is used.
                if (((int) j) == 0) {
                    j = Prefs.getLong("install_time", 0L);
                }
                long currentTimeMillis = System.currentTimeMillis();
                // 172800000 ms is 48 hours since the last clean. 14400000 ms is 4 hours since the
                // last such notification.
                if (currentTimeMillis - j >= 172800000 && currentTimeMillis - Prefs.getLong("function_notification_time", 0L) > 14400000) {
                    NotificationHelper.showTypedNotification(AppContextSource.getContext(), 1090, "timer_not_cleaned");
                    // Stored as a Long so getLong can read it back.
                    Prefs.put(Long.valueOf(currentTimeMillis), "function_notification_time");
                    return;
                }
                return;
            default:
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - TimerState.lastTimerTime >= TimerState.timerInterval) {
                    NotificationHelper.showNextNotification(AppContextSource.getContext(), "timer");
                    TimerState.lastTimerTime = currentTimeMillis2;
                    TimerState.timerCount++;
                    // Defaults of 3, 5, 6, 8 and 10 minutes apply when a key is absent.
                    int intValue = ((Number) Prefs.getAppValue(3, "timerIntervalSt")).intValue();
                    int intValue2 = ((Number) Prefs.getAppValue(5, "timerIntervalNd")).intValue();
                    int intValue3 = ((Number) Prefs.getAppValue(6, "timerIntervalRd")).intValue();
                    int intValue4 = ((Number) Prefs.getAppValue(8, "timerIntervalRth")).intValue();
                    int intValue5 = ((Number) Prefs.getAppValue(10, "timerIntervalFth")).intValue();
                    int i = TimerState.timerCount;
                    // Interval in minutes depends on the round; after the fifth round it starts over
                    long seconds;
                    if (i == 2) {
                        // Example: a timerIntervalNd of 5 gives 300 s, which becomes 300000 ms
                        // below.
                        seconds = intValue2 * 60;
                    } else if (i == 3) {
                        seconds = intValue3 * 60;
                    } else if (i == 4) {
                        seconds = intValue4 * 60;
                    } else if (i == 5) {
                        seconds = intValue5 * 60;
                    } else {
                        seconds = intValue * 60;
                    }
                    TimerState.timerInterval = seconds * 1000L;
                    // At count 6 the first interval is used and the count is reset to 1. The next
                    // firing therefore takes the second interval again.
                    if (i > 5) {
                        TimerState.timerCount = 1;
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
