/*
 * Checks that when a two-permission request comes back partly granted, the callback does not run
 * and a single prompt offers to go and grant the missing permission.
 */
package com.torvavel.call.show.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import orange.light.wallpaper.AppTestSupport;
import orange.light.wallpaper.activity.FeedbackActivity;

@RunWith(RobolectricTestRunner.class)
public class MyPermissionsUtilsTest extends AppTestSupport {

    @Test
    public void aPartlyGrantedRequestAsksOnceForTheRefusedPermission() {
        Activity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // A one-element array, because the lambda cannot assign a captured local.
        boolean[] granted = {false};
        MyPermissionsUtils.requestPermissionsTurn(activity, () -> granted[0] = true,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        // Marks CAMERA as held, matching the result delivered below, so any later check agrees
        // with it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // Runs posted work so any dialog the result triggers is shown before counting.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(granted[0]);
        // Exactly one showing dialog carries the prompt, so the refused permission does not open a
        // second prompt.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                .filter(dialog -> withText(dialog.getWindow().getDecorView(), "未授予相关权限，功能无法正常使用，是否去授权？") != null)
                .count());
    }
}
