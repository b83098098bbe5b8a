/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by an int extra that
 * showRule puts on the launching Intent. init sets up the WebView, sets the title and starts one
 * POST request to the same policy endpoint. The two request methods differ only in the form value
 * they send and in the bundled asset they fall back on. A 200 code in the reply loads a remote
 * page built from the returned page path, while any other code or a failed request loads a local
 * HTML asset. After each page finishes loading, the WebView client calls two JavaScript functions
 * in the page with the company and app names.
 */
package com.torvavel.call.show.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.torvavel.call.show.R;
import com.torvavel.call.show.base.BaseActivity;
import com.torvavel.call.show.entity.ChannelIdConfig;
import com.torvavel.call.show.entity.PolicyInfoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.ResourceObserver;

import rxhttp.wrapper.param.RxHttp;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    /**
     * Values for the "type" extra. init treats every value other than ShowPolicy as the user
     * agreement, so a type of 5 also shows the agreement.
     */
    public static final int ShowPolicy = 0;
    public static final int ShowUserAgreement = 1;

    public static void showRule(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        // Stored under the "type" key, the same key init reads back.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // A missing extra defaults to 0, which is ShowPolicy.
        int type = getIntent().getIntExtra("type", 0);
        WebSettings settings = webView.getSettings();

        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to run.
        settings.setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // The client is set before any URL is loaded, so the first page's finish is caught too.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each name is placed between single quotes inside the script text. The script
                // runs on every finished page, including the fallback assets, and its result is
                // ignored.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });

        // Only the title and the request differ by type; the WebView setup above is shared.
        if (type == ShowPolicy) {
            topBar.setTitle("隐私政策");
            getPolicyInfo();
        } else {
            topBar.setTitle("用户协议");
            getUserRule();
        }


        // The back button only closes this screen.
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
    }

    private void getUserRule() {
        // onNext, onError and onComplete all hide the indicator, so it is cleared whichever of
        // them arrive.
        showLoading("加载中...");
        // RxLife.toMain delivers the callbacks on the main thread and ties the request to this
        // activity's lifecycle, so the WebView calls inside them run on the UI thread.
        RxHttp.postForm("api/getPolicyInfo")
                .add("umengid", "collection.cream.wallpaper.themes.UserRule")
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel policyInfoModel) {
                        System.out.println("onNext: " + policyInfoModel);
                        hideLoading();


                        // Only code 200 counts as success; the remote URL is a fixed prefix plus
                        // the page path taken from the reply's obj.
                        if (policyInfoModel.getCode() == 200) {
                            webView.loadUrl("http://advert.example/m/" + policyInfoModel.getObj().getPageUrl());
                        } else {
                            // Any non-200 reply falls back to the bundled user agreement page.
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());

                        // A network or parse error shows the same bundled page as a non-200 reply.
                        webView.loadUrl("file:///android_asset/user_agreement.html");

                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }

    private void getPolicyInfo() {
        showLoading("加载中...");
        RxHttp.postForm("api/getPolicyInfo")
                .add("umengid", "collection.cream.wallpaper.themes")
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel policyInfoModel) {
                        System.out.println("onNext: " + policyInfoModel);
                        hideLoading();


                        if (policyInfoModel.getCode() == 200) {
                            webView.loadUrl("http://advert.example/m/" + policyInfoModel.getObj().getPageUrl());
                        } else {
                            // The fallback asset depends on the channel string resource. Any
                            // channel other than the three named ones gets the generic policy
                            // page.
                            switch (getString(R.string.channel)) {
                                case "three":
                                    webView.loadUrl("file:///android_asset/privacy_policy_three.html");
                                    break;
                                case "vivo":
                                    webView.loadUrl("file:///android_asset/privacy_policy_vivo.html");
                                    break;
                                case "xiaomi":
                                    webView.loadUrl("file:///android_asset/privacy_policy_xiaomi.html");
                                    break;
                                default:
                                    webView.loadUrl("file:///android_asset/privacy_policy.html");

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());

                        // The same channel choice as the non-200 branch, so errors and bad codes
                        // show the same page.
                        switch (getString(R.string.channel)) {
                            case "three":
                                webView.loadUrl("file:///android_asset/privacy_policy_three.html");
                                break;
                            case "vivo":
                                webView.loadUrl("file:///android_asset/privacy_policy_vivo.html");
                                break;
                            case "xiaomi":
                                webView.loadUrl("file:///android_asset/privacy_policy_xiaomi.html");
                                break;
                            default:
                                webView.loadUrl("file:///android_asset/privacy_policy.html");

                        }
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }

    @Override
    protected int getContentViewId() {
        // Layout that supplies the webView and topbar ids bound to the fields above.
        return R.layout.privacy_ui;
    }

}
