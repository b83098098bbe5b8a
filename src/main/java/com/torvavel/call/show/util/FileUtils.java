/*
 * Reads file sizes and formats byte counts with binary units.
 */
package com.torvavel.call.show.util;

import java.io.File;
import java.util.Locale;

public class FileUtils {

    public static long getFileSize(File file) {
        // A null or missing file gives 0.
        return file != null && file.exists() ? file.length() : 0;
    }

    /**
     * 文件大小格式化，如 1.5 MB
     */
    public static String convertFileSize(long size) {
        // Thresholds are powers of 1024 and one decimal is kept, with the device locale's
        // separator: 1572864 gives 1.5 MB, and 1023 stays 1023 B.
        long kb = 1024;
        long mb = kb * 1024;
        long gb = mb * 1024;
        if (size >= gb) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / gb);
        } else if (size >= mb) {
            return String.format(Locale.getDefault(), "%.1f MB", (float) size / mb);
        } else if (size >= kb) {
            return String.format(Locale.getDefault(), "%.1f KB", (float) size / kb);
        }
        return size + " B";
    }
}
