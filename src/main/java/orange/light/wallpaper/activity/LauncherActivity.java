/*
 * Runs the startup screen: it fetches remote configuration, sets the shared static ad switches in
 * AdConfig and AdActivity from it, starts analytics and the ad SDK, may show a full-screen splash
 * ad, and then opens MainActivity. init picks one of two form POSTs to api/queryConfigByKey. Each
 * parsed response, or the last failed retry, calls showMain, which waits 500 ms and calls
 * initAdSdk. initAdSdk goes straight on when ads are disabled; otherwise it initializes the SDK
 * and either loads the splash ad or moves on. SDK init failure, ad load or render failure, and
 * closing the ad all end in goToMainActivity, which finishes this activity.
 */
package orange.light.wallpaper.activity;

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

import androidx.annotation.Nullable;

import butterknife.BindView;

import collection.cream.wallpaper.themes.R;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.ResourceObserver;

import java.util.Map;

import com.torvavel.call.show.ad.AdActivity;
import com.torvavel.call.show.ad.AdConfig;
import com.torvavel.call.show.ad.TTAdManagerHolder;
import com.torvavel.call.show.ad.UIUtils;
import com.torvavel.call.show.base.BaseActivity;

import orange.light.wallpaper.MainActivity;
import orange.light.wallpaper.entity.AdConfigModel;

import rxhttp.wrapper.param.RxHttp;

public class LauncherActivity extends BaseActivity {

    /**
     * Attempt counter shared by both config requests. It starts at 1 and is raised on each failed
     * request, and the flow gives up once a failure finds it above 2. Failures at 1 and 2 retry
     * and the failure at 3 moves on, so at most three requests are made.
     */
    private int retryCount = 1;

    /**
     * Host view for the splash ad, bound from the layout; goToMainActivity null-checks it before
     * clearing it.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * 跳转到主页面
     */
    private void goToMainActivity() {
        Log.d("广告TAG", "goToMainActivity-:");
        // Starts the main screen, empties the splash container so the ad view is detached, then
        // finishes; finish() is overridden below to drop the exit animation.
        startActivity(new Intent(this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * 初始化广告配置
     */
    private void fetchAdConfig() {
        // Records an analytics event carrying the ad app id that is about to be used as the
        // request key.
        MobclickAgent.onEvent(this, "hou_tai", "Appid" + AdConfig.getAdAppId());
        // Form POST keyed by the ad app id; RxLife.toMain delivers the result on the main thread
        // and ties the subscription to this activity's lifecycle.
        RxHttp.postForm("api/queryConfigByKey")
                .add("key", AdConfig.getAdAppId())
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        Log.i("广告TAG", "http--" + adConfigModel.toString());

                        if (adConfigModel.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> config = adConfigModel.getObj();
                            if (config != null) {
                                // Ads are turned off when the status entry is "0" and the entry
                                // keyed by this build's channel string equals "1.2", ignoring
                                // case. This branch only sets the flag and never clears it.
                                if ("0".equals(config.get("status")) && "1.2".equalsIgnoreCase(config.get(getString(R.string.channel)))) {
                                    AdConfig.adDisable = true;
                                }

                                // 禁用广告的逻辑
                                        if (adConfigModel.getCloseAd() == 1) {
                                            // A closeAd of 1 also disables ads; any other value
                                            // leaves the flag as it already was.
                                            AdConfig.adDisable = true;
                                        }

                                // Vacation starts from the model's own value and is overridden
                                // only when adMode is "1" to "5"; a missing or other adMode keeps
                                // the model value.
                                AdConfig.vacation = adConfigModel.getVacation();
                                String adModeStr = config.get("adMode");
                                if ("1".equals(adModeStr)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
                                } else if ("2".equals(adModeStr)) {
                                    AdConfig.vacation = AdConfig.VACATION_HOLIDAY;
                                } else if ("3".equals(adModeStr)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK_NOSPLASHAD;
                                } else if ("4".equals(adModeStr)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK_NOPOPAD;
                                } else if ("5".equals(adModeStr)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK_NOBANNERAD;
                                }


                                // 广告间隔时间
                                String adDelayStr = config.get("adDelay");
                                if (!TextUtils.isEmpty(adDelayStr)) {
                                    try {
                                        // adDelay is given in minutes and stored in milliseconds,
                                        // e.g. "3" becomes 3 * 60 * 1000 = 180000. A non-numeric
                                        // value is printed and leaves AdDelay unchanged, and an
                                        // empty or missing one is skipped.
                                        AdActivity.AdDelay = Integer.parseInt(adDelayStr) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // 是否展示开屏广告
                                if ((TextUtils.isEmpty(config.get("zol")) && (AdConfig.vacation != AdConfig.VACATION_OFF_WORK_NOSPLASHAD)) || !AdConfig.isHuawei()) {
                                    // When AdConfig.isHuawei() is false the splash is always
                                    // enabled. When it is true, the splash shows only if zol is
                                    // empty or missing and vacation is not
                                    // VACATION_OFF_WORK_NOSPLASHAD.
                                    AdConfig.isShowSplashAd = true;
                                } else {
                                    AdConfig.isShowSplashAd = false;
                                }
                            } else {
                                // 如果服务器配置为null
                                        if (adConfigModel.getCloseAd() == 1) {
                                            // A success code with no config map lets closeAd alone
                                            // decide: 1 disables ads and anything else enables
                                            // them. isShowSplashAd keeps its prior value.
                                            AdConfig.adDisable = true;

                                        } else {
                                            AdConfig.adDisable = false;
                                        }
                            }
                        } else {

                            // 如果服务器并非返回200,可能默认禁用广告
                                    if (adConfigModel.getCloseAd() == 1) {
                                        // On a non-success code the flag again follows closeAd
                                        // only, so closeAd other than 1 leaves ads enabled.
                                        AdConfig.adDisable = true;
                                    } else {
                            AdConfig.adDisable = false;
                                    }
                        }
                        // Every parsed response moves on to showMain, whatever its code.
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse error re-sends the same request until retryCount
                        // passes 2; giving up leaves the ad flags as they were.
                        if (retryCount > 2) {
                            showMain();
                        } else {
                            retryCount++;
                            fetchAdConfig();
                        }
                    }


                });
    }

    /**
     * 初始化友盟
     */
    private void initUmeng() {
        // Analytics is initialized only from initAdSdk's ads-enabled branch, so the start event
        // below is sent only when ads are on.
        UMConfigure.init(this, AdConfig.UmengId, getString(R.string.channel),
                UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobclickAgent.onEvent(this, "start_app");
    }

    /**
     * 初始化广告 Sdk
     */
    private void initAdSdk() {
        // Reads the flag after showMain's last adjustment; when ads are disabled the SDK is never
        // initialized and the main screen opens at once.
        if (!AdConfig.adDisable) {
            initUmeng();

            Log.i("广告TAG", "开始初始化");
            TTAdManagerHolder.init(new TTAdSdk.Callback() {
                @Override
                public void fail(int code, String msg) {
                    Log.i("广告TAG", "初始化失败");
                    // Marks ads off for the rest of the app too, then navigates through
                    // runOnUiThread so the activity start runs on the UI thread whatever thread
                    // the callback arrives on.
                    AdConfig.adDisable = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goToMainActivity();
                        }
                    });
                }

                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    // isShowSplashAd was set by the config handler; it keeps its earlier value
                    // when the response had no config map or a failure code.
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
            });
        } else {
            goToMainActivity();
        }
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        Log.i("广告TAG", "开始加载广告" + AdConfig.getSplashCodeId());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);

        // The express view size is passed in dp and the image size in pixels. dHeight is the pixel
        // height converted with UIUtils.px2dip.
        int width = UIUtils.getScreenWidthInPx(this);
        int height = UIUtils.getScreenHeight(this);
        float dWidth = UIUtils.getScreenWidthDp(this);
        float dHeight = UIUtils.px2dip(this, height);
        Log.d("广告TAG", "loadSplashAd--" + dWidth + "--" + dHeight + "--" + width + "--" + height);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(dWidth, dHeight)
                .setImageAcceptedSize(width, height)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        MobclickAgent.onEvent(this, "start_load_splash", "广告位:" + AdConfig.getSplashCodeId() + "_模块渲染尺寸：" + dWidth + "*" + dHeight + "-Image尺寸" + width + "*" + height);
        // The loader is created against this activity, and the callbacks below drive navigation.
        TTAdNative adLoader = TTAdManagerHolder.get().createAdNative(this);
        // The final argument, 5000, is the load timeout in milliseconds handed to the SDK.
        adLoader.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                MobclickAgent.onEvent(LauncherActivity.this, "splash_load_fail", AdConfig.getSplashCodeId() + "-" + csjAdError.getMsg());
                Log.d("广告TAG", "onSplashLoadFail--" + csjAdError.getCode() + "--" + csjAdError.getMsg());
                // A load failure goes straight to the main screen.
                goToMainActivity();

            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // Loading alone shows nothing; display waits for onSplashRenderSuccess.
                MobclickAgent.onEvent(LauncherActivity.this, "splash_load_success", "交互类型：" + csjSplashAd.getInteractionType());

            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (csjSplashAd == null) {
                    return;
                }
                // The container is made visible and given to the ad; navigation then waits for
                // onSplashAdClose.
                mSplashContainer.setVisibility(View.VISIBLE);
                csjSplashAd.showSplashView(mSplashContainer);
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {//设置广告事件监听
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        MobclickAgent.onEvent(LauncherActivity.this, "render_success");
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        MobclickAgent.onEvent(LauncherActivity.this, "render_click");
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        // Any close type is logged and leads to the main screen.
                        MobclickAgent.onEvent(LauncherActivity.this, "render_close", "关闭类型:" + closeType);
                        goToMainActivity();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                MobclickAgent.onEvent(LauncherActivity.this, "render_fail", csjAdError.getCode() + ":" + csjAdError.getMsg());
                Log.d("广告TAG", "csjAdError-:" + csjAdError.getCode() + "---" + csjAdError.getMsg());
                // A render failure goes straight to the main screen, as a load failure does.
                goToMainActivity();

            }
        }, 5000);
    }

    /**
     * 初始化 app 配置
     */
    private void fetchAppConfig() {

        // Same request shape as fetchAdConfig but keyed by a fixed string. It is used when the ad
        // ids are not yet known, and it fills them in from the response.
        RxHttp.postForm("api/queryConfigByKey")
                .add("key", "collection.cream.wallpaper.themes")
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        if (adConfigModel.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> config = adConfigModel.getObj();
                            if (config != null) {
                                // Copies the ad app id and five placement ids from fixed config
                                // keys; a missing key passes null to the setter. showMain then
                                // forces ads off if the splash id ended up empty.
                                AdConfig.setAdAppId(config.get("appName"));
                                AdConfig.setSplashCodeId(config.get("huawei"));
                                AdConfig.setVideoCodeId(config.get("vivo"));
                                AdConfig.setDialogCodeId(config.get("xiaomi"));
                                AdConfig.setBannerCodeId(config.get("oppo"));
                                AdConfig.setFeedCodeId(config.get("three"));

                                // 禁用广告的逻辑

                                if (adConfigModel.getCloseAd() == 1) {
                                    // A closeAd of 1 disables ads here too; unlike fetchAdConfig,
                                    // no status and channel check is applied.
                                    AdConfig.adDisable = true;
                                }
                                AdConfig.vacation = adConfigModel.getVacation();
                                String adModeStr = config.get("adMode");
                                if ("1".equals(adModeStr)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
                                } else if ("2".equals(adModeStr)) {
                                    AdConfig.vacation = AdConfig.VACATION_HOLIDAY;
                                } else if ("3".equals(adModeStr)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK_NOSPLASHAD;
                                } else if ("4".equals(adModeStr)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK_NOPOPAD;
                                } else if ("5".equals(adModeStr)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK_NOBANNERAD;
                                }


                                // 广告间隔时间
                                String adDelayStr = config.get("adDelay");
                                if (!TextUtils.isEmpty(adDelayStr)) {
                                    try {
                                        // The same minutes-to-milliseconds conversion as in
                                        // fetchAdConfig; unparseable values leave AdDelay
                                        // unchanged.
                                        AdActivity.AdDelay = Integer.parseInt(adDelayStr) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // 是否展示开屏广告
                                if ((TextUtils.isEmpty(config.get("zol")) && AdConfig.vacation != AdConfig.VACATION_OFF_WORK_NOSPLASHAD) || !AdConfig.isHuawei()) {
                                    // The same splash rule as fetchAdConfig: it is always on when
                                    // AdConfig.isHuawei() is false.
                                    AdConfig.isShowSplashAd = true;
                                } else {
                                    AdConfig.isShowSplashAd = false;
                                }
                            } else {

                                // 如果服务器配置为null
                                        if (adConfigModel.getCloseAd() == 1) {
                                            // With no config map the placement ids are not set, so
                                            // showMain will usually find the splash id empty and
                                            // force ads off.
                                            AdConfig.adDisable = true;
                                        } else {
                                            AdConfig.adDisable = false;
                                        }
                            }
                        } else {
                            // 如果服务器并非返回200,可能默认禁用广告
                                    if (adConfigModel.getCloseAd() == 1) {
                                        // A non-success code sets the flag from closeAd alone.
                                        AdConfig.adDisable = true;
                                    } else {
                                        AdConfig.adDisable = false;
                                    }
                        }
                        // Any parsed response continues to showMain.
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Retries through the shared retryCount, so together with any earlier
                        // attempts at most three requests are made.
                        if (retryCount > 2) {
                            showMain();
                        } else {
                            retryCount++;
                            fetchAppConfig();
                        }
                    }


                });
    }

    /**
     * 稍后初始化广告 Sdk 并进入主页面
     */
    private void showMain() {
        Log.i("广告TAG", "showMain--" + AdConfig.adDisable);
        // With no splash placement id, ads are forced off before the SDK step; TextUtils.isEmpty
        // treats null as empty.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adDisable = true;
        }
        // The Handler uses the calling thread's looper, which is the main thread here through
        // RxLife.toMain. After 500 ms the isFinishing check keeps the SDK from being started for
        // an activity that is already closing.
        new Handler().postDelayed(() -> {
            if (!isFinishing()) {
                initAdSdk();
            }
        }, 500);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void init() {
        // When the launcher is started again while the task already exists, the intent carries
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT and this instance closes at once, leaving the existing
        // task in front.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Resets AdActivity's static video and dialog timing state each time the startup flow
        // runs.
        AdActivity.lastWatchVideo = 0;
        AdActivity.lastShowDialog = 0;
        AdActivity.onlyOneVideo = true;

        // If the app id equals "1" or no splash id is set, the ids are fetched first through
        // fetchAppConfig; otherwise fetchAdConfig refreshes only the switches.
        if ("1".equals(AdConfig.getAdAppId()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            fetchAppConfig();
        } else {
            Log.i("广告TAG", "开始InitAdConfig");
            fetchAdConfig();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 removes the transition animation whenever this activity finishes.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features take effect only if requested before content is added, so these run
        // ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume below so analytics can time page sessions.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
