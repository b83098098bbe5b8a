/*
 * Application that stores itself in a static field for app-wide access and starts LitePal and
 * RxHttpManager on create. It also builds storage paths under the external cache folder, falling
 * back to the internal cache folder when the external one is null, and creates subfolders on
 * demand.
 */
package com.torvavel.call.show;

import android.app.Application;

import com.torvavel.call.show.util.RxHttpManager;

import org.litepal.LitePal;

import java.io.File;

public class App extends Application {
    private static App app;

    /**
     * Returns null until onCreate has run.
     */
    public static App getContext() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        LitePal.initialize(this);
        RxHttpManager.init(this);
    }

    public String getCachePath() {
        File dir = getExternalCacheDir();
        return (dir != null ? dir : getCacheDir()).getAbsolutePath();
    }

    public String getImgPath() {
        return makeDir("img");
    }

    public String getDownloadPath() {
        // Only this path ends in a slash, so a file name can be appended to it directly.
        return makeDir("download") + "/";
    }

    private String makeDir(String name) {
        File dir = new File(getCachePath(), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
