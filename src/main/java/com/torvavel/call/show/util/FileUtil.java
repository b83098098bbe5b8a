/*
 * Passes the saved file's absolute path, with the activity, to MediaUtils.refreshSystemMedia.
 */
package com.torvavel.call.show.util;

import android.app.Activity;

import java.io.File;

public class FileUtil {

    /**
     * 通知系统相册刷新
     */
    public static void refreshBitmap2System(Activity activity, File file, String fileName) {
        MediaUtils.refreshSystemMedia(activity, file.getAbsolutePath());
    }
}
