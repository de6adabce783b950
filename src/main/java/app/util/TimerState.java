package app.util;

/**
 * State of the repeating reminder (CleanTimerTask 1): when it last fired, the interval until the next
 * one and which round of the interval list it is in. Zero at start, so the first check fires.
 */
public final class TimerState {
    public static long lastTimerTime;
    public static long timerInterval;
    public static int timerCount;
}
