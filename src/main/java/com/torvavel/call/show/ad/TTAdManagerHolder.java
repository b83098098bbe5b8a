/*
 * Starts the ad SDK with a config that carries the app id and the stored personalised-ads switch,
 * and reports whether the SDK is ready. The switch is kept in the "ad_config" preferences.
 * Changing it pushes a new config at once only when the SDK is ready; otherwise the stored value
 * is picked up at the next init.
 */
package com.torvavel.call.show.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.torvavel.call.show.App;

public class TTAdManagerHolder {
    /**
     * Defaults to true when the switch has never been stored.
     */
    private static final String KEY_NOTICE = "notice_state";

    public static void init(TTAdSdk.Callback callback) {
        TTAdSdk.init(App.getContext(), buildConfig());
        TTAdSdk.start(callback);
    }

    public static boolean isInitAndReady() {
        return TTAdSdk.isSdkReady();
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    // 个性化推荐开关
    public static boolean getNoticeState() {
        return preferences().getBoolean(KEY_NOTICE, true);
    }

    public static void updateNotice(boolean open) {
        preferences().edit().putBoolean(KEY_NOTICE, open).apply();
        if (isInitAndReady()) {
            TTAdSdk.updateAdConfig(buildConfig());
        }
    }

    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(AdConfig.getAdAppId())
                .data("[{\"name\":\"personal_ads_type\",\"value\":\"" + (getNoticeState() ? 1 : 0) + "\"}]")
                .build();
    }

    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("ad_config", Context.MODE_PRIVATE);
    }
}
