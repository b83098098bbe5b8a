/*
 * Displays an article as HTML in a web view. showDetail starts this activity with the ArticleModel
 * put in the intent under "model". init reads it back, sets the title from it and passes the
 * string that Util.getStringFromAssets returns for its filePath to getArticle. getArticle edits
 * that HTML on a worker thread and posts the result, or an error tip, back to the UI thread. Two
 * banner views are filled through the inherited AdActivity helper.
 */
package com.torvavel.call.show.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.torvavel.call.show.R;
import com.torvavel.call.show.ad.AdActivity;
import com.torvavel.call.show.entity.ArticleModel;
import com.torvavel.call.show.util.Util;
import com.torvavel.call.show.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {


    @BindView(collection.cream.wallpaper.themes.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getContentViewId() {
        return R.layout.web_ui;
    }

    /**
     * The extra key "model" must match the key init reads. A Serializable ArticleModel is
     * required, because init casts the extra back to that type.
     */
    public static void showDetail(Context content, ArticleModel model) {
        Intent intent = new Intent(content, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        content.startActivity(intent);
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });

        // If the activity was started without this extra, model is null and the title line below
        // throws NullPointerException.
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title);
        getArticle(Util.getStringFromAssets(model.filePath));

        showSecondPageAd_TwoBanner(bannerView ,findViewById(R.id.bannerView2));
    }


    /**
     * Jsoup parsing and editing run on a new Thread so the UI thread is not blocked. Every view
     * call (hideLoading, loadDataWithBaseURL, showErrorTip) is posted through topBar because views
     * may only be touched on the UI thread. Any exception during parsing shows the retry tip
     * instead of the page.
     */
    private void getArticle(String html) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document doc = Jsoup.parse(html); //获取html文档
                    Elements imgs = doc.getElementsByTag("img");
                    for (Element el : imgs) {
                        // The inline style is dropped first so it cannot override the width and
                        // height attributes set next, which make each image scale to the web view
                        // width.
                        el.removeAttr("style"); //删除之前的style属性
                        el.attr("width", "100%").attr("height", "auto"); //添加自定义属性
                    }

                    Elements links = doc.getElementsByTag("a");
                    for (Element link : links) {
                        // Without href, anchor text still shows but tapping it does not navigate
                        // anywhere.
                        link.removeAttr("href");
                    }

                    Elements reply = doc.getElementsByClass("reply-read");
                    // getElementsByClass returns an empty Elements when nothing matches, and
                    // remove() on it does nothing.
                    if (reply != null) reply.remove();

                    final String h = doc.html();
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            // With a null base URL, relative links or image paths in the HTML have
                            // no base to resolve against.
                            webView.loadDataWithBaseURL(null, h, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showErrorTip(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();




    }
}
