/*
 * Fragment counterpart of AdActivity: it is registered with EventBus from onCreate until
 * onDestroy, and it runs ads through AdManager bound to the host activity. It writes its class
 * name into the shared AdActivity.curVideoClass, so activities and fragments use the same slot.
 * Whichever receiver gets an ADCloseEvent with a matching name clears the slot and calls its own
 * hook, which here is fragmentAdClose. isAdReady lets subclasses test whether their own video is
 * still pending.
 */
package com.torvavel.call.show.ad;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import com.torvavel.call.show.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdFragment extends BaseFragment {
    // 是否展示了弹窗广告
    private boolean isShowDialog = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 展示视频广告，关闭后回调 fragmentAdClose
    protected void showVideoAd() {
        if (AdConfig.adDisable) {
            fragmentAdClose();
            return;
        }
        AdActivity.curVideoClass = getClass().getName();
        if (AdConfig.vacation == AdConfig.VACATION_HOLIDAY) {
            // requireActivity throws when the fragment is not attached, so showVideoAd must only
            // be called while it is attached.
            AdManager.getInstance().setActivity(requireActivity()).showVideoAdOnce();
        } else {
            if (AdConfig.isHuawei()) {// 华为渠道不播放视频广告
                fragmentAdClose();
            } else {
                AdManager.getInstance().setActivity(requireActivity()).showVideoAdOnce();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(ADCloseEvent adCloseEvent) {
        if (getClass().getName().equals(AdActivity.curVideoClass)) {
            AdActivity.curVideoClass = null;
            fragmentAdClose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(ADDialogCloseEvent adDialogCloseEvent) {
        if (isShowDialog) {
            isShowDialog = false;
        }
    }

    protected void showFeedAd(ViewGroup adContainer) {
        // The feed ad is skipped in working mode, and for the isHuawei channel in OFF_WORK or
        // NOPOPAD mode; these checks come before adDisable.
        if ((AdConfig.vacation == AdConfig.VACATION_WORKING || (AdConfig.isHuawei() && AdConfig.vacation == AdConfig.VACATION_OFF_WORK_NOPOPAD))) {
            return;
        }
        if ((AdConfig.isHuawei() && AdConfig.vacation == AdConfig.VACATION_OFF_WORK)
                || (AdConfig.vacation == AdConfig.VACATION_WORKING || (AdConfig.isHuawei() && AdConfig.vacation == AdConfig.VACATION_OFF_WORK_NOPOPAD))) {
            return;
        }
        if (AdConfig.adDisable) {
            return;
        }
        AdManager.getInstance().setActivity(requireActivity()).loadExpressAd(adContainer);
    }

    // 没有待关闭的视频广告
    protected boolean isAdReady() {
        // Right after showVideoAd, curVideoClass equals this class name, so this returns false
        // until a matching close event clears it; with ads switched off it returns true.
        return AdConfig.adDisable || !getClass().getName().equals(AdActivity.curVideoClass);
    }

    public void showToast(String toast) {
        Toast.makeText(requireActivity(), toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * 广告关闭，由fragment重写
     */
    protected void fragmentAdClose() {
    }
}
