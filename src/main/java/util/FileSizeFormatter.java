/*
 * Turns byte counts into short text for display, dividing by 1024 until the value is below 1024 or
 * the largest unit is reached.
 */
package util;

import java.util.Locale;

/**
 * Sizes in 1024 steps with one decimal and a space before the unit: "0 B", "512 B", "12.5 MB".
 */
public final class FileSizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static String formatSize(long bytes) {
        // Values below 1024, negatives included, take the plain byte form; a negative shows as "0
        // B".
        if (bytes < 1024) {
            return Math.max(bytes, 0) + " B";
        }
        double value = bytes;
        int unit = 0;
        // Example: 1536 gives 1.5 KB after one division. Values at or above 1024 TB stay in TB,
        // with a number above 1024.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal point a dot on every device.
        return String.format(Locale.US, "%.1f %s", value, UNITS[unit]);
    }

    public static String format(Long bytes) {
        // A null size shows as "0 B".
        return formatSize(bytes == null ? 0L : bytes);
    }
}
