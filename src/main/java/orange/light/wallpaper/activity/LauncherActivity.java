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

import c.a.a.g.a;

import collection.cream.wallpaper.themes.R;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import f.f.i.p;
import f.f.i.r;

import java.util.Map;

import orange.light.wallpaper.MainActivity;
import orange.light.wallpaper.ad.AdActivity;
import orange.light.wallpaper.ad.AdConfig;
import orange.light.wallpaper.ad.AdSizeHelper;
import orange.light.wallpaper.ad.PersonalRecommendConfig;
import orange.light.wallpaper.base.BaseActivity;
import orange.light.wallpaper.entity.AdConfigModel;

public class LauncherActivity extends BaseActivity {

    private int retryCount = 1;

    @BindView
    FrameLayout mSplashContainer;

    /**
     * 跳转到主页面
     */
    private void goToMainActivity() {
        Log.d("广告TAG", "goToMainActivity-:");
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
        MobclickAgent.onEvent(this, "hou_tai", "Appid" + AdConfig.getAppId());
        p request = p.q("api/queryConfigByKey");
        request.g("key", AdConfig.getAppId());
        ((f_2) ((r) request).b(AdConfigModel.class)
                .g(h.c(this)))
                .c(new a<AdConfigModel>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void e(AdConfigModel adConfigModel) {
                        Log.i("广告TAG", "http--" + adConfigModel.toString());

                        if (adConfigModel.getCode() == 200) {
                            Map<String, String> config = adConfigModel.getObj();
                            if (config != null) {
                                if ("0".equals(config.get("status")) && "1.2".equalsIgnoreCase(config.get(getString(R.string.channel)))) {
                                    AdConfig.adClosed = true;
                                }

                                // 禁用广告的逻辑
                                        if (adConfigModel.getCloseAd() == 1) {
                                            AdConfig.adClosed = true;
                                        }

                                AdConfig.adMode = adConfigModel.getVacation();
                                String adModeStr = config.get("adMode");
                                if ("1".equals(adModeStr)) {
                                    AdConfig.adMode = 1;
                                } else if ("2".equals(adModeStr)) {
                                    AdConfig.adMode = 2;
                                } else if ("3".equals(adModeStr)) {
                                    AdConfig.adMode = 3;
                                } else if ("4".equals(adModeStr)) {
                                    AdConfig.adMode = 4;
                                } else if ("5".equals(adModeStr)) {
                                    AdConfig.adMode = 5;
                                }


                                // 广告间隔时间
                                String adDelayStr = config.get("adDelay");
                                if (!TextUtils.isEmpty(adDelayStr)) {
                                    try {
                                        AdActivity.adIntervalMillis = Integer.parseInt(adDelayStr) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // 是否展示开屏广告
                                if ((TextUtils.isEmpty(config.get("zol")) && (AdConfig.adMode != 3)) || !AdConfig.isSplashAllowed()) {
                                    AdConfig.showSplashAd = true;
                                } else {
                                    AdConfig.showSplashAd = false;
                                }
                            } else {
                                // 如果服务器配置为null
                                        if (adConfigModel.getCloseAd() == 1) {
                                            AdConfig.adClosed = true;

                                        } else {
                                            AdConfig.adClosed = false;
                                        }
                            }
                        } else {

                            // 如果服务器并非返回200,可能默认禁用广告
                                    if (adConfigModel.getCloseAd() == 1) {
                                        AdConfig.adClosed = true;
                                    } else {
                            AdConfig.adClosed = false;
                                    }
                        }
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {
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
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel),
                UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobclickAgent.onEvent(this, "start_app");
    }

    /**
     * 初始化广告 Sdk
     */
    private void initAdSdk() {
        if (!AdConfig.adClosed) {
            initUmeng();

            Log.i("广告TAG", "开始初始化");
            PersonalRecommendConfig.init(new TTAdSdk.Callback() {
                @Override
                public void fail(int code, String msg) {
                    Log.i("广告TAG", "初始化失败");
                    AdConfig.adClosed = true;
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
                    if (AdConfig.showSplashAd) {
                        loadSplashAd2();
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
    private void loadSplashAd2() {
        Log.i("广告TAG", "开始加载广告" + AdConfig.getSplashCodeId());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);

        int width = AdSizeHelper.getImageWidth(this);
        int height = AdSizeHelper.getImageHeight(this);
        float dWidth = AdSizeHelper.getExpressWidth(this);
        float dHeight = AdSizeHelper.getExpressHeight(this, height);
        Log.d("广告TAG", "loadSplashAd--" + dWidth + "--" + dHeight + "--" + width + "--" + height);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(dWidth, dHeight)
                .setImageAcceptedSize(width, height)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        MobclickAgent.onEvent(this, "start_load_splash", "广告位:" + AdConfig.getSplashCodeId() + "_模块渲染尺寸：" + dHeight + "*" + dHeight + "-Image尺寸" + height + "*" + height);
        TTAdNative adLoader = PersonalRecommendConfig.getAdManager().createAdNative(this);
        adLoader.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                MobclickAgent.onEvent(LauncherActivity.this, "splash_load_fail", AdConfig.getSplashCodeId() + "-" + csjAdError.getMsg());
                Log.d("广告TAG", "onSplashLoadFail--" + csjAdError.getCode() + "--" + csjAdError.getMsg());
                goToMainActivity();

            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                MobclickAgent.onEvent(LauncherActivity.this, "splash_load_success", "交互类型：" + csjSplashAd.getInteractionType());

            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (csjSplashAd == null) {
                    return;
                }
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
                        MobclickAgent.onEvent(LauncherActivity.this, "render_close", "关闭类型:" + closeType);
                        goToMainActivity();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                MobclickAgent.onEvent(LauncherActivity.this, "render_fail", csjAdError.getCode() + ":" + csjAdError.getMsg());
                Log.d("广告TAG", "csjAdError-:" + csjAdError.getCode() + "---" + csjAdError.getMsg());
                goToMainActivity();

            }
        }, 5000);
    }

    /**
     * 初始化 app 配置
     */
    private void fetchAppConfig() {

        p request = p.q("api/queryConfigByKey");
        request.g("key", "collection.cream.wallpaper.themes");
        ((f_2) ((r) request).b(AdConfigModel.class)
                .g(h.c(this)))
                .c(new a<AdConfigModel>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void e(AdConfigModel adConfigModel) {
                        if (adConfigModel.getCode() == 200) {
                            Map<String, String> config = adConfigModel.getObj();
                            if (config != null) {
                                AdConfig.setAppName(config.get("appName"));
                                AdConfig.setHuaweiChannel(config.get("huawei"));
                                AdConfig.setVivoChannel(config.get("vivo"));
                                AdConfig.setXiaomiChannel(config.get("xiaomi"));
                                AdConfig.setOppoChannel(config.get("oppo"));
                                AdConfig.setThreeChannel(config.get("three"));

                                // 禁用广告的逻辑

                                if (adConfigModel.getCloseAd() == 1) {
                                    AdConfig.adClosed = true;
                                }
                                AdConfig.adMode = adConfigModel.getVacation();
                                String adModeStr = config.get("adMode");
                                if ("1".equals(adModeStr)) {
                                    AdConfig.adMode = 1;
                                } else if ("2".equals(adModeStr)) {
                                    AdConfig.adMode = 2;
                                } else if ("3".equals(adModeStr)) {
                                    AdConfig.adMode = 3;
                                } else if ("4".equals(adModeStr)) {
                                    AdConfig.adMode = 4;
                                } else if ("5".equals(adModeStr)) {
                                    AdConfig.adMode = 5;
                                }


                                // 广告间隔时间
                                String adDelayStr = config.get("adDelay");
                                if (!TextUtils.isEmpty(adDelayStr)) {
                                    try {
                                        AdActivity.adIntervalMillis = Integer.parseInt(adDelayStr) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // 是否展示开屏广告
                                if ((TextUtils.isEmpty(config.get("zol")) && AdConfig.adMode != 3) || !AdConfig.isSplashAllowed()) {
                                    AdConfig.showSplashAd = true;
                                } else {
                                    AdConfig.showSplashAd = false;
                                }
                            } else {

                                // 如果服务器配置为null
                                        if (adConfigModel.getCloseAd() == 1) {
                                            AdConfig.adClosed = true;
                                        } else {
                                            AdConfig.adClosed = false;
                                        }
                            }
                        } else {
                            // 如果服务器并非返回200,可能默认禁用广告
                                    if (adConfigModel.getCloseAd() == 1) {
                                        AdConfig.adClosed = true;
                                    } else {
                                        AdConfig.adClosed = false;
                                    }
                        }
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {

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
        Log.i("广告TAG", "showMain--" + AdConfig.adClosed);
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adClosed = true;
        }
        new Handler().postDelayed(this::initAdSdk, 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData() {
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        AdActivity.adStartTime = 0;
        AdActivity.lastAdTime = 0;
        AdActivity.adEnabled = true;

        if ("1".equals(AdConfig.getAppId()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            fetchAppConfig();
        } else {
            Log.i("广告TAG", "开始InitAdConfig");
            fetchAdConfig();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
