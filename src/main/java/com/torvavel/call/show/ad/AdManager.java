/*
 * Shows ads through the ad SDK from a single shared instance that remembers the activity set last.
 * Full-screen video and dialog ads report their end through EventBus, so a waiting screen moves on
 * whether or not an ad was shown. Banner and feed ads put the first loaded ad into the given
 * container and render it.
 */
package com.torvavel.call.show.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class AdManager {
    private static final AdManager instance = new AdManager();
    /**
     * Must be set through setActivity before any load; it hosts the ads, sizes the slot and
     * creates the ad loader.
     */
    private Activity activity;

    public static AdManager getInstance() {
        return instance;
    }

    public AdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    // 视频广告，关闭或失败后发送 ADCloseEvent
    public void showVideoAdOnce() {
        loadFullScreenAd(AdConfig.getVideoCodeId(), new ADCloseEvent());
    }

    // 弹窗广告，关闭或失败后发送 ADDialogCloseEvent
    public void loadDialogAdNew() {
        loadFullScreenAd(AdConfig.getDialogCodeId(), new ADDialogCloseEvent());
    }

    public void showBannerBottom(ViewGroup container) {
        // Nothing is loaded and the container is left as it is when the container is null or the
        // SDK is not ready.
        if (container != null && TTAdManagerHolder.isInitAndReady()) {
            adNative().loadBannerExpressAd(adSlot(AdConfig.getBannerCodeId()), expressListener(container));
        }
    }

    public void loadExpressAd(ViewGroup container) {
        if (container != null && TTAdManagerHolder.isInitAndReady()) {
            adNative().loadNativeExpressAd(adSlot(AdConfig.getFeedCodeId()), expressListener(container));
        }
    }

    /**
     * Each path ends by posting closeEvent: SDK not ready, load error, host activity already
     * finishing, or the interaction callback after the ad is shown.
     */
    private void loadFullScreenAd(String codeId, Object closeEvent) {
        if (!TTAdManagerHolder.isInitAndReady()) {
            EventBus.getDefault().post(closeEvent);
            return;
        }
        // Captured now, so a later setActivity call cannot change which activity shows the ad
        // loaded by this request.
        Activity host = activity;
        adNative().loadFullScreenVideoAd(adSlot(codeId), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                EventBus.getDefault().post(closeEvent);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The ad is not shown on a closing activity, but the event is still posted so the
                // flow does not stall.
                if (host.isFinishing()) {
                    EventBus.getDefault().post(closeEvent);
                    return;
                }
                ad.setFullScreenVideoAdInteractionListener(() -> EventBus.getDefault().post(closeEvent));
                ad.showFullScreenVideoAd(host);
            }
        });
    }

    private TTAdNative.NativeExpressAdListener expressListener(ViewGroup container) {
        return new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list keeps whatever the container already shows.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                // Earlier ads are cleared so only the first ad of this load is displayed; any
                // further ads in the list are not used.
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
                ads.get(0).render();
            }
        };
    }

    private TTAdNative adNative() {
        // A new loader for each request, built from the current activity.
        return TTAdManagerHolder.get().createAdNative(activity);
    }

    private AdSlot adSlot(String codeId) {
        // Width is the screen width in dp and height is 0; for example 1080 px at density 3 gives
        // 360 x 0.
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(activity), 0)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
    }
}
