/*
 * Runs the launch screen: it fetches ad settings from a config endpoint, stores them in the static
 * fields of AdConfig and AdActivity, and then either shows a splash ad or goes straight to
 * MainActivity. init picks one of two config requests; each calls showMain when it succeeds, or
 * after its retries run out. showMain waits briefly, then starts Umeng and the ad SDK if ads are
 * still enabled. SDK init success leads to loadSplashAd or goToMainActivity, depending on the
 * splash flag. Every path ends in goToMainActivity, which starts the main screen and closes this
 * one.
 */
package com.torvavel.call.show.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import orange.light.wallpaper.MainActivity;
import com.torvavel.call.show.R;
import com.torvavel.call.show.ad.AdActivity;
import com.torvavel.call.show.ad.AdConfig;
import com.torvavel.call.show.ad.TTAdManagerHolder;
import com.torvavel.call.show.ad.UIUtils;
import com.torvavel.call.show.base.BaseActivity;
import orange.light.wallpaper.entity.AdConfigModel;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.ResourceObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class LauncherActivity extends BaseActivity {
    /**
     * Filled in by ButterKnife from the layout; the splash view is attached here only once the ad
     * has rendered.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    //开屏广告加载超时时间(毫秒)
    private static final int AD_TIME_OUT = 5000;

    /**
     * Shared retry counter for both config requests. It starts at 1: the first failure makes it 2
     * and retries, the second makes it 3 and retries, and the third sees 3 > 2 and moves on, so at
     * most three requests go out.
     */
    private int loadCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this and the
        // fullscreen flags come ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void init() {
        //页面是被带到前台的则直接关闭
        Intent intent = getIntent();
        // When the task is only being brought back to the front, the launch flow is not run again;
        // the activity just closes.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // 初始化
        AdActivity.lastWatchVideo = 0;
        AdActivity.lastShowDialog = 0;
        AdActivity.onlyOneVideo = true;

        // With the app id "1" or no splash id yet, the ad ids themselves are fetched by a fixed
        // key. Otherwise the existing app id is used as the key, and its settings only adjust the
        // enable and mode flags.
        if ("1".equals(AdConfig.getAdAppId()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            queryAdMethod();
        } else {
            Log.i("广告TAG", "开始InitAdConfig");
            initAdConfig();
        }
    }

    private void initUmeng() {
        // Analytics is started only on the path where ads are enabled (from showMain), so the
        // "start_app" event is not sent when ads are disabled.
        UMConfigure.init(this,  AdConfig.UmengId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobclickAgent.onEvent(this, "start_app");
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 removes the exit animation on every close, including the close after the
        // move to MainActivity.
        overridePendingTransition(0, 0);
    }

    private void showMain() {
        Log.i("广告TAG", "showMain--"+AdConfig.adDisable);
        // A missing splash id turns off all ads here, not only the splash, so the SDK is never
        // initialised in that case.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adDisable = true;
        }
        // Runs after a 500 ms delay on the main-thread Handler. The isFinishing check stops a
        // launch flow that starts after the activity has already begun closing.
        new Handler().postDelayed(() -> {
            if (isFinishing()) {
                return;
            }
            if (!AdConfig.adDisable) {
                initUmeng();
                Log.i("广告TAG", "开始初始化");
                // The SDK reports success or failure through this callback. Both branches hop to
                // the UI thread before starting the activity, since the callback thread is not
                // assumed to be the main one.
                TTAdManagerHolder.init(new TTAdSdk.Callback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        if (AdConfig.isShowSplashAd) {
                            loadSplashAd();
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    goToMainActivity();
                                }
                            });
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        // A failed SDK init also marks ads as disabled for the rest of the
                        // process, so other screens reading adDisable skip ads too.
                        AdConfig.adDisable = true;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goToMainActivity();
                            }
                        });
                    }
                });
            } else {
                goToMainActivity();
            }
        }, 500);
    }


    private void queryAdMethod() {
        // RxLife.toMain delivers the result on the main thread and ties the request to this
        // activity's lifecycle.
        RxHttp
                .postForm("api/queryConfigByKey")
                .add("key", "collection.cream.wallpaper.themes")
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel t) {
                        if (t.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> config = t.getObj();
                            if (config != null) {
                                // The ad ids are copied from config entries whose keys do not
                                // match the id names. For example, the splash id comes from a key
                                // unrelated to "splash".
                                AdConfig.setAdAppId(config.get("appName"));
                                AdConfig.setSplashCodeId(config.get("huawei"));
                                AdConfig.setVideoCodeId(config.get("vivo"));
                                AdConfig.setDialogCodeId(config.get("xiaomi"));
                                AdConfig.setBannerCodeId(config.get("oppo"));
                                AdConfig.setFeedCodeId(config.get("three"));
                                // closeAd == 1 only ever sets the disable flag here; any other
                                // value leaves the current adDisable untouched.
                                if (t.getCloseAd() == 1) {
                                    AdConfig.adDisable = true;
                                }
                                AdConfig.vacation = t.getVacation();
                                // adMode overrides the server's vacation value: "1" to "5" map to
                                // the five VACATION constants in order. Any other value, or a
                                // missing one, keeps t.getVacation().
                                String adMode = config.get("adMode");
                                if ("1".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
                                } else if ("2".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_HOLIDAY;
                                } else if ("3".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK_NOSPLASHAD;
                                } else if ("4".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK_NOPOPAD;
                                } else if ("5".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK_NOBANNERAD;
                                }
                                String adDelay = config.get("adDelay");
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        // adDelay is given in minutes and stored in milliseconds.
                                        // For example, "3" becomes 3 * 60 * 1000 = 180000. A
                                        // non-numeric value leaves AdDelay unchanged.
                                        AdActivity.AdDelay = Integer.parseInt(adDelay) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The splash is shown when "zol" is empty and the mode is not the
                                // no-splash one. Otherwise the AdConfig.isHuawei() check decides:
                                // true hides the splash, false still shows it, even in no-splash
                                // mode.
                                if (TextUtils.isEmpty(config.get("zol")) && AdConfig.vacation != AdConfig.VACATION_OFF_WORK_NOSPLASHAD) {
                                    AdConfig.isShowSplashAd = true;
                                } else {
                                    if (AdConfig.isHuawei()) {
                                        AdConfig.isShowSplashAd = false;
                                    } else {
                                        AdConfig.isShowSplashAd = true;
                                    }
                                }
                            } else {
                                // Without a config map, or on a non-success code, adDisable is
                                // assigned directly from closeAd. So a closeAd other than 1 can
                                // turn ads back on.
                                AdConfig.adDisable = t.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adDisable = t.getCloseAd() == 1;
                        }
                        // showMain runs on every delivered response, whatever its code, so the
                        // launch always continues.
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request retries itself recursively through the shared
                        // loadCount, then falls through to showMain with whatever AdConfig already
                        // holds.
                        if (loadCount > 2) {
                            showMain();
                        } else {
                            loadCount++;
                            queryAdMethod();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void initAdConfig() {
        // Logs which app id is being used before its settings are fetched.
        MobclickAgent.onEvent(this, "hou_tai", "Appid" + AdConfig.getAdAppId());
        RxHttp
                .postForm("api/queryConfigByKey")
                .add("key", AdConfig.getAdAppId())
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel t) {
                        Log.i("广告TAG", "http--" + t.toString());
                        if (t.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> config = t.getObj();
                            if (config != null) {
                                // Ads are disabled when "status" is "0" and the entry keyed by
                                // this build's channel string equals "5.1", ignoring case.
                                if ("0".equals(config.get("status")) && "5.1".equalsIgnoreCase(config.get(getString(R.string.channel)))) {
                                    AdConfig.adDisable = true;
                                }
                                if (t.getCloseAd() == 1) {
                                    AdConfig.adDisable = true;
                                }
                                // From here the mode, delay and splash rules match queryAdMethod,
                                // but ad ids are not updated on this path.
                                AdConfig.vacation = t.getVacation();
                                String adMode = config.get("adMode");
                                if ("1".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
                                } else if ("2".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_HOLIDAY;
                                } else if ("3".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK_NOSPLASHAD;
                                } else if ("4".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK_NOPOPAD;
                                } else if ("5".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK_NOBANNERAD;
                                }
                                String adDelay = config.get("adDelay");
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        AdActivity.AdDelay = Integer.parseInt(adDelay) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (TextUtils.isEmpty(config.get("zol")) && AdConfig.vacation != AdConfig.VACATION_OFF_WORK_NOSPLASHAD) {
                                    AdConfig.isShowSplashAd = true;
                                } else {
                                    if (AdConfig.isHuawei()) {
                                        AdConfig.isShowSplashAd = false;
                                    } else {
                                        AdConfig.isShowSplashAd = true;
                                    }
                                }
                            } else {
                                AdConfig.adDisable = t.getCloseAd() == 1;
                            }
                        } else {
                            // As in queryAdMethod, a failed code still reaches showMain, with
                            // adDisable set only from closeAd.
                            AdConfig.adDisable = t.getCloseAd() == 1;
                        }
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadCount > 2) {
                            showMain();
                        } else {
                            loadCount++;
                            // Retries this same request, not queryAdMethod. loadCount is shared,
                            // so at most three attempts in total.
                            initAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 加载开屏广告
     */
    final void loadSplashAd() {
        // Returns without navigating when the SDK reports it is not ready.
        if (!TTAdManagerHolder.isInitAndReady()) {
            return;
        }
        Log.i("广告TAG", "开始加载广告" + AdConfig.getSplashCodeId());
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager()
                .getDefaultDisplay()
                .getRealMetrics(outMetrics);

        // The image size is in pixels; the express render size below is in dp, computed from the
        // width helper and the pixel height.
        int width = UIUtils.getScreenWidthInPx(this);
        int height = UIUtils.getScreenHeight(this);

        float dpiWidth = UIUtils.getScreenWidthDp(this);
        float dpiHeight = UIUtils.px2dip(this, height);
        Log.d("广告TAG", "loadSplashAd--" + dpiWidth + "--" + dpiHeight + "--" + width + "--" + height);
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(dpiWidth, dpiHeight)
                .setImageAcceptedSize(width, height)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        // Reports the slot id and both requested sizes so that load failures can be matched to the
        // sizes asked for.
        MobclickAgent.onEvent(this, "start_load_splash", "广告位:" + AdConfig.getSplashCodeId() + "_" + "模块渲染尺寸：" + dpiWidth + "*" + dpiHeight + "-" + "Image尺寸" + width + "*" + height);
        //请求广告，对请求回调的广告作渲染处理
        TTAdManagerHolder.get().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                // Loading alone shows nothing; the ad is displayed only from
                // onSplashRenderSuccess.
                MobclickAgent.onEvent(LauncherActivity.this, "splash_load_success", "交互类型：" + ad.getInteractionType());

            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                MobclickAgent.onEvent(LauncherActivity.this, "splash_load_fail", AdConfig.getSplashCodeId() + "-" + error.getMsg());
                Log.d("广告TAG", "onSplashLoadFail--" + error.getCode() + "--" + error.getMsg());
                // A failed load skips the ad and goes straight to the main screen.
                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                if (ad == null) {
                    return;
                }
                // The container is made visible only now, so the launch layout shows until a
                // rendered ad is ready.
                mSplashContainer.setVisibility(View.VISIBLE);
                //把SplashView 添加到ViewGroup中
                ad.showSplashView(mSplashContainer);
                //设置SplashView的交互监听器
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        MobclickAgent.onEvent(LauncherActivity.this, "render_success");
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        MobclickAgent.onEvent(LauncherActivity.this, "render_click");
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        MobclickAgent.onEvent(LauncherActivity.this, "render_close", "关闭类型:" + closeType);
                        // Every close type leads to the same navigation; closeType is only
                        // recorded in analytics.
                        goToMainActivity();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                MobclickAgent.onEvent(LauncherActivity.this, "render_fail", error.getCode() + ":" + error.getMsg());

                Log.d("广告TAG", "csjAdError-:" + error.getCode() + "---" + error.getMsg());
                // A render failure goes straight to the main screen, just like a load failure.
                goToMainActivity();
            }
        }, AD_TIME_OUT);
    }

    /**
     * 跳转到主页面
     */
    final void goToMainActivity() {
        Log.d("广告TAG", "goToMainActivity-:");
        Intent intent = new Intent(LauncherActivity.this, MainActivity.class);
        // The main screen is started before cleanup, so it opens even when the container is null.
        startActivity(intent);
        //清空开屏广告容器并关闭开屏页面
        if (mSplashContainer != null) {
            // Removing the ad views frees the SDK view before the activity finishes.
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    //******umeng 统计方法******
    @Override
    protected void onResume() {
        super.onResume();
        // Umeng's onResume and onPause are called as a pair on every visible period, so analytics
        // can time the page.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
