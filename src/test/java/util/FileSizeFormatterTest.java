/*
 * Checks FileSizeFormatter: below 1024 it prints whole bytes, and above that it divides by 1024
 * per unit with one decimal. Null prints "0 B".
 */
package util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FileSizeFormatterTest {
    @Test
    public void stepsThroughTheUnitsIn1024s() {
        assertEquals("0 B", FileSizeFormatter.formatSize(0));
        assertEquals("1023 B", FileSizeFormatter.formatSize(1023));
        assertEquals("1.0 KB", FileSizeFormatter.formatSize(1024));
        // 13107200 / 1024 / 1024 = 12.5.
        assertEquals("12.5 MB", FileSizeFormatter.formatSize(13107200));
        assertEquals("2.0 GB", FileSizeFormatter.format(2147483648L));
        assertEquals("0 B", FileSizeFormatter.format(null));
    }
}
