/*
 * Requests runtime permissions through XXPermissions from either an Activity or a Fragment, and
 * reports success through HavePermissionListener. The listener fires only when the library reports
 * that every requested permission was granted. A denial instead opens a QMUI confirm dialog whose
 * positive action opens the system permission screen for the denied permissions.
 */
package com.torvavel.call.show.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

public class MyPermissionsUtils {
    public static void requestPermissionsTurn(final Activity activity, final HavePermissionListener listener, String... actions) {
        XXPermissions.with(activity)
                .permission(actions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant, where all is false, does not call the listener.
                        if (all) {
                            if (listener != null) {
                                listener.havePermission();
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The never flag is not consulted, so the same dialog is shown for every
                        // denial.
                        turnSystemPermission(activity, permissions);
                    }
                });
    }

    /**
     * Fragment overload with the identical flow; its dialog is built from fragment.getContext().
     */
    public static void requestPermissionsTurn(final Fragment fragment, final HavePermissionListener listener, String... actions) {
        XXPermissions.with(fragment)
                .permission(actions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if (listener != null) {
                                listener.havePermission();
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        turnSystemPermission(fragment, permissions);
                    }
                });
    }

    /**
     * Choosing "否" only dismisses the dialog. Choosing "是" dismisses it and opens the settings
     * screen for exactly the denied list. In neither branch is the listener called, including when
     * the user returns from settings.
     */
    private static void turnSystemPermission(final Activity activity, List<String> permissions) {
        QMUIDialog.MessageDialogBuilder messageDialogBuilder =
                new QMUIDialog.MessageDialogBuilder(activity)
                        .setMessage("未授予相关权限，功能无法正常使用，是否去授权？")
                        .addAction("否", (dialog, index) -> dialog.dismiss())
                        .addAction("是", (dialog, index) -> {
                            dialog.dismiss();
                            XXPermissions.startPermissionActivity(activity, permissions);
                        });
        messageDialogBuilder.show();
    }

    private static void turnSystemPermission(final Fragment fragment, List<String> permissions) {
        QMUIDialog.MessageDialogBuilder messageDialogBuilder =
                new QMUIDialog.MessageDialogBuilder(fragment.getContext())
                        .setMessage("未授予相关权限，功能无法正常使用，是否去授权？")
                        .addAction("否", (dialog, index) -> dialog.dismiss())
                        .addAction("是", (dialog, index) -> {
                            dialog.dismiss();
                            XXPermissions.startPermissionActivity(fragment, permissions);
                        });
        messageDialogBuilder.show();
    }

    /**
     * Single callback, invoked only after a full grant.
     */
    public interface HavePermissionListener {
        void havePermission();
    }
}
