/*
 * Drives DownloadUtil against the mock server and records which listener callback fires. A failed
 * download, whether from an error status or a cut-off transfer, must report fail and leave no
 * file. A refused storage permission must fail before any request is sent.
 */
package com.torvavel.call.show.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.torvavel.call.show.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;
import orange.light.wallpaper.AppTestSupport;
import orange.light.wallpaper.activity.FeedbackActivity;

@RunWith(RobolectricTestRunner.class)
public class DownloadUtilTest extends AppTestSupport {

    private Activity activity;
    /**
     * Holds the last callback, "success" or "fail"; it stays null until one fires, so tests reset
     * it before each new download.
     */
    private String answer;

    private final DownloadListener listener = new DownloadListener() {
        @Override
        public void success(String path) {
            answer = "success";
        }

        @Override
        public void fail() {
            answer = "fail";
        }
    };

    @Before
    public void openAnActivity() {
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    /**
     * Where downloadFile saves a title, e.g. "a" becomes <download path>/a.mp3.
     */
    private static File ring(String title) {
        return new File(App.getContext().getDownloadPath() + "/" + title + ".mp3");
    }

    @Test
    public void anErrorStatusOrABrokenTransferFailsAndLeavesNoFile() {
        grantStorage();
        server.enqueue(new MockResponse().setResponseCode(404).setBody("not found"));
        DownloadUtil.Companion.downloadFile(activity, server.url("/ring/a.mp3").toString(), "a", listener);
        waitFor(() -> answer != null);
        assertEquals("fail", answer);
        assertFalse(ring("a").exists());

        answer = null;
        // 64 KiB of 'x' (the zero-filled char array with every '\0' replaced) and a disconnect
        // midway, so some bytes arrive before the transfer breaks.
        server.enqueue(new MockResponse().setBody(new String(new char[64 * 1024]).replace('\0', 'x'))
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        DownloadUtil.Companion.downloadFile(activity, server.url("/ring/b.mp3").toString(), "b", listener);
        waitFor(() -> answer != null);
        assertEquals("fail", answer);
        assertFalse(ring("b").exists());
    }

    @Test
    public void aRefusedStoragePermissionFails() {
        // Storage is not granted here, so the download first asks for it.
        DownloadUtil.Companion.downloadImg(activity, server.url("/img/a.png").toString(), listener);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Denies the request the download just made.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        waitFor(() -> answer != null);
        assertEquals("fail", answer);
        // No request reached the server, so the failure comes from the permission check.
        assertEquals(0, server.getRequestCount());
    }
}
