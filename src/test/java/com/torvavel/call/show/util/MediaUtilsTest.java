/*
 * Checks calcTime3 on HH:mm:ss pairs: 00:01:50 to 00:03:10 is 00:01:20, and 00:59:30 to 01:00:10
 * borrows across the hour to give 00:00:40.
 */
package com.torvavel.call.show.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MediaUtilsTest {

    @Test
    public void theTimeBetweenTwoClockTimesBorrowsFromTheNextUnit() {
        assertEquals("00:01:20", MediaUtils.calcTime3("00:01:50", "00:03:10"));
        assertEquals("00:00:40", MediaUtils.calcTime3("00:59:30", "01:00:10"));
    }
}
