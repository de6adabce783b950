/*
 * Timer task whose mode picks one of two reminder checks. Mode 0 compares timestamps kept in Prefs
 * and may post an idle-cleaning notification. Any other mode uses the static TimerState fields to
 * post the next notification, then reads from Prefs, by round, the gap before the following one.
 */
package ads;

import java.util.TimerTask;

import app.ui.handlers.AppContextSource;
import app.util.TimerState;

public final class CleanTimerTask extends TimerTask {
    public final int mode;

    public CleanTimerTask(int mode) {
        this.mode = mode;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // With no stored clean time, the install time is used as the starting point.
                long lastCleanTime = Prefs.getLong("last_clean_time", 0L);
                if (((int) lastCleanTime) == 0) {
                    lastCleanTime = Prefs.getLong("install_time", 0L);
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Requires at least 48 hours (172800000 ms) since the last clean and more than 4
                // hours since the last such reminder. For example, a clean 50 hours ago with a
                // reminder 3 hours ago posts nothing.
                if (currentTimeMillis - lastCleanTime >= 172800000 && currentTimeMillis - Prefs.getLong("function_notification_time", 0L) > 14400000) {
                    NotificationHelper.showTypedNotification(AppContextSource.getContext(), 1090, "timer_not_cleaned");
                    // Stored as a Long so getLong can read it back.
                    Prefs.put(Long.valueOf(currentTimeMillis), "function_notification_time");
                    return;
                }
                return;
            default:
                long now = System.currentTimeMillis();
                // lastTimerTime and timerCount change only on a run that posts a notification.
                if (now - TimerState.lastTimerTime >= TimerState.timerInterval) {
                    NotificationHelper.showNextNotification(AppContextSource.getContext(), "timer");
                    TimerState.lastTimerTime = now;
                    TimerState.timerCount++;
                    int firstMinutes = ((Number) Prefs.getAppValue(3, "timerIntervalSt")).intValue();
                    int secondMinutes = ((Number) Prefs.getAppValue(5, "timerIntervalNd")).intValue();
                    int thirdMinutes = ((Number) Prefs.getAppValue(6, "timerIntervalRd")).intValue();
                    int fourthMinutes = ((Number) Prefs.getAppValue(8, "timerIntervalRth")).intValue();
                    int fifthMinutes = ((Number) Prefs.getAppValue(10, "timerIntervalFth")).intValue();
                    int round = TimerState.timerCount;
                    // Interval in minutes depends on the round; after the fifth round it starts over
                    long seconds;
                    if (round == 2) {
                        seconds = secondMinutes * 60;
                    } else if (round == 3) {
                        seconds = thirdMinutes * 60;
                    } else if (round == 4) {
                        seconds = fourthMinutes * 60;
                    } else if (round == 5) {
                        seconds = fifthMinutes * 60;
                    } else {
                        seconds = firstMinutes * 60;
                    }
                    // Example: after the increment, round 2 uses timerIntervalNd, default 5
                    // minutes, giving 300000 ms. Round 6 falls to timerIntervalSt, default 3
                    // minutes, and then resets the count to 1, so the next firing is round 2
                    // again.
                    TimerState.timerInterval = seconds * 1000L;
                    if (round > 5) {
                        TimerState.timerCount = 1;
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
