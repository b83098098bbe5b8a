/*
 * Static store for ad unit IDs, the global ad switches and the vacation mode that AdActivity and
 * AdFragment check before each ad request. IDs can be replaced through the setters, so later reads
 * return the last value set. isHuawei reads the channel string resource through App.getContext(),
 * so the application context must already exist before any method that relies on it is called.
 */
package com.torvavel.call.show.ad;

import android.text.TextUtils;

import com.torvavel.call.show.App;
import com.torvavel.call.show.R;

public class AdConfig {
    private static String AD_APP_ID = "YOUR_AD_APP_ID";// 穿山甲appId
    private static String SplashCodeId = "YOUR_SPLASH_CODE_ID";// 开屏广告id
    private static String SplashCodeId_other = "";// 其他渠道开屏广告id
    private static String VideoCodeId = "YOUR_VIDEO_CODE_ID";// 视频广告id
    private static String DialogCodeId = "YOUR_DIALOG_CODE_ID";// 弹窗广告id
    private static String BannerCodeId = "YOUR_BANNER_CODE_ID";// banner广告id
    private static String BannerCodeId_600x150 = "";// 小banner广告id
    private static String FeedCodeId = "YOUR_FEED_CODE_ID";// 信息流广告id

    public static String UmengId = "YOUR_UMENG_APP_KEY";

    public static final String AD_LOG_TAG = "广告TAG";

    // 广告开关
    public static boolean adDisable = false;

    public static boolean isShowAd = true;
    // 启动页广告
    public static boolean isShowSplashAd = true;

    // 节假日类型，取值见下方常量
    public static int vacation = 1;
    // 日常工作
    public static final int VACATION_WORKING = 0;
    // 休假 等同于休息日
    public static final int VACATION_OFF_WORK = 1;
    // 节假日 不禁用广告
    public static final int VACATION_HOLIDAY = 2;
    // 禁用开屏广告
    public static final int VACATION_OFF_WORK_NOSPLASHAD = 3;
    // 禁用弹窗广告
    public static final int VACATION_OFF_WORK_NOPOPAD = 4;
    // 禁用banner广告
    public static final int VACATION_OFF_WORK_NOBANNERAD = 5;

    public static String getAdAppId() {
        return AD_APP_ID;
    }

    /**
     * The isHuawei channel always gets SplashCodeId; other channels get SplashCodeId_other when it
     * is non-empty and otherwise fall back to SplashCodeId.
     */
    public static String getSplashCodeId() {
        if (isHuawei()) {
            return SplashCodeId;
        }else if(!TextUtils.isEmpty(SplashCodeId_other)){
            return SplashCodeId_other;
        }else {
            return SplashCodeId;
        }
    }

    public static String getVideoCodeId() {
        return VideoCodeId;
    }

    public static String getDialogCodeId() {
        return DialogCodeId;
    }

    public static String getBannerCodeId() {
        return BannerCodeId;
    }

    public static void setAdAppId(String adAppId) {
        AD_APP_ID = adAppId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        SplashCodeId = splashCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        VideoCodeId = videoCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        DialogCodeId = dialogCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        BannerCodeId = bannerCodeId;
    }


    public static String getBannerCodeId_600x150() {
        return BannerCodeId_600x150;
    }

    public static void setBannerCodeId_600x150(String bannerCodeId_600x150) {
        BannerCodeId_600x150 = bannerCodeId_600x150;
    }

    public static String getFeedCodeId() {
        return FeedCodeId;
    }

    public static void setFeedCodeId(String feedCodeId) {
        FeedCodeId = feedCodeId;
    }

    public static boolean isHuawei() {
        // The literal is on the left side of equals, so a null resource string gives false rather
        // than an exception.
        return "huawei".equals(App.getContext().getString(R.string.channel));
    }
}
