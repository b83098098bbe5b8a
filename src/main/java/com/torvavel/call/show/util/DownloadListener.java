/*
 * Callback for a download's outcome: success receives a path, and fail receives nothing.
 */
package com.torvavel.call.show.util;

public interface DownloadListener {
    public void success(String path);

    public void fail();
}
