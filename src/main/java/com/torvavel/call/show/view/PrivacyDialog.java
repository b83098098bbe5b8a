/*
 * Shows a privacy consent dialog until the user agrees once, keeping the flag in the "privacy"
 * preferences. Agreeing stores the flag and calls onPositiveClick. Declining only closes the
 * dialog and calls onNegtiveClick, so the dialog shows again on the next call. The two links open
 * PrivacyActivity on the policy or the agreement and leave the dialog open.
 */
package com.torvavel.call.show.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.torvavel.call.show.R;
import com.torvavel.call.show.activity.PrivacyActivity;

/**
 * 隐私政策弹窗，同意后不再显示
 */
public class PrivacyDialog {
    private static final String KEY_AGREED = "privacy_agreed";

    /**
     * @return 是否显示了弹窗
     */
    public static boolean showPrivacy(Activity activity, OnClickBottomListener listener) {
        SharedPreferences preferences = activity.getSharedPreferences("privacy", Context.MODE_PRIVATE);
        // When the user has already agreed, nothing is shown and the listener is not called, so
        // callers must continue on their own when this returns false.
        if (preferences.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_privacy);
        // Back presses and taps outside cannot close it, so one of the two buttons always decides.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> PrivacyActivity.showRule(activity, PrivacyActivity.ShowPolicy));
        dialog.findViewById(R.id.tv_user_agreement).setOnClickListener(v -> PrivacyActivity.showRule(activity, PrivacyActivity.ShowUserAgreement));
        dialog.findViewById(R.id.btn_agree).setOnClickListener(v -> {
            preferences.edit().putBoolean(KEY_AGREED, true).apply();
            dialog.dismiss();
            listener.onPositiveClick();
        });
        dialog.findViewById(R.id.btn_disagree).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNegtiveClick();
        });
        dialog.show();
        return true;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
