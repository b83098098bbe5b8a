/*
 * Base activity that decides whether each kind of ad may be shown, using the global flags in
 * AdConfig and a shared time limit, and then hands the real loading to the AdManager singleton. It
 * is registered with EventBus from onCreate until onDestroy, so close events reach it only during
 * that span. showVideoAd stores the caller's class name in the static curVideoClass. When an
 * ADCloseEvent arrives, only a receiver whose class name matches clears that value and runs
 * adCloseCallBack, which subclasses override. The two page-ad methods share the static
 * lastShowDialog, so all activities together get at most one dialog-and-banner round per AdDelay.
 */
package com.torvavel.call.show.ad;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import com.torvavel.call.show.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdActivity extends BaseActivity {
    /**
     * These timestamps are static, so the time limit applies across every AdActivity subclass; at
     * 0 the first page-ad call always passes.
     */
    public static long lastWatchVideo = 0, lastShowDialog = 0;
    // 两次展示之间的最短间隔
    public static long AdDelay = 1000 * 60 * 60;

    // 是否展示了弹窗广告
    protected boolean isShowDialog = false;
    /**
     * Class name of the screen waiting for a video to close; AdFragment reads and writes this same
     * field.
     */
    public static String curVideoClass;
    public static boolean onlyOneVideo = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void showVideoAd() {
        // With ads switched off, the callback still runs at once, so a subclass's flow after the
        // video carries on.
        if (AdConfig.adDisable) {
            adCloseCallBack();
            return;
        }

        curVideoClass = getClass().getName();
        // Holiday mode plays the video on every channel; in other modes the isHuawei channel skips
        // it and gets the callback at once.
        if (AdConfig.vacation == AdConfig.VACATION_HOLIDAY) {
            AdManager.getInstance().setActivity(this).showVideoAdOnce();
        } else {
            if (AdConfig.isHuawei()) {// 华为渠道不播放视频广告
                adCloseCallBack();
            } else {
                AdManager.getInstance().setActivity(this).showVideoAdOnce();
            }
        }
    }

    private void loadDialogAd() {
        // Returns without setting isShowDialog in working mode, and for the isHuawei channel in
        // the OFF_WORK and NOPOPAD modes.
        if (AdConfig.vacation == AdConfig.VACATION_WORKING
                || (AdConfig.isHuawei() && AdConfig.vacation == AdConfig.VACATION_OFF_WORK_NOPOPAD)
                || (AdConfig.isHuawei() && AdConfig.vacation == AdConfig.VACATION_OFF_WORK)
                || AdConfig.vacation == AdConfig.VACATION_WORKING
                || (AdConfig.isHuawei() && AdConfig.vacation == AdConfig.VACATION_OFF_WORK_NOPOPAD)) {
            return;
        }
        isShowDialog = true;
        AdManager.getInstance().setActivity(this).loadDialogAdNew();
    }

    private void showBannerAd(final ViewGroup adContainer) {
        // Only the isHuawei channel in NOBANNERAD mode skips banners; every other combination
        // reaches AdManager.
        if (AdConfig.isHuawei() && AdConfig.vacation == AdConfig.VACATION_OFF_WORK_NOBANNERAD) {
            return;
        }
        AdManager.getInstance().setActivity(this).showBannerBottom(adContainer);
    }

    protected void showSecondPageAd_TwoBanner(ViewGroup adContainer, ViewGroup adContainerSmall) {
        if (AdConfig.adDisable) {
            return;
        }
        // AdDelay is 3,600,000 ms, one hour, so a call made 30 minutes after the last one returns
        // here; the timestamp is written before loading, so a failed load still uses up the
        // window.
        if (System.currentTimeMillis() - lastShowDialog < AdDelay) return;
        lastShowDialog = System.currentTimeMillis();
        // 每次本界面弹窗重新加载
        loadDialogAd();
        // 非工作日才展示小图
        if (AdConfig.vacation != AdConfig.VACATION_WORKING) {
            // The small container is passed only outside working mode, and showBannerAd may still
            // skip it.
            showBannerAd(adContainerSmall);
        }
        showBannerAd(adContainer);
    }

    protected void showSecondPage_OneBanner(ViewGroup adContainer) {
        if (AdConfig.adDisable) {
            return;
        }
        if (System.currentTimeMillis() - lastShowDialog < AdDelay) return;
        lastShowDialog = System.currentTimeMillis();
        // 每次本界面弹窗重新加载
        loadDialogAd();

        showBannerAd(adContainer);
    }

    protected void showFeedAd(ViewGroup adContainer) {
        if (AdConfig.adDisable) {
            return;
        }
        AdManager.getInstance().setActivity(this).loadExpressAd(adContainer);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(ADCloseEvent adCloseEvent) {
        // Matching is by class name, so any live instance of the same class would also take this
        // branch.
        if (getClass().getName().equals(curVideoClass)) {
            curVideoClass = null;
            adCloseCallBack();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(ADDialogCloseEvent adDialogCloseEvent) {
        if (isShowDialog) {
            isShowDialog = false;
        }
    }

    @Override
    public void showToast(String toast) {
        Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * 广告播放完回调
     */
    protected void adCloseCallBack() {
    }
}
