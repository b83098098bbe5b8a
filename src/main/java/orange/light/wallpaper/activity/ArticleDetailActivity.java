/*
 * Shows one article inside a WebView, with banner ads placed around it. init reads the
 * ArticleModel passed in the intent and starts loadArticle. loadArticle fetches and cleans the
 * page with Jsoup on a worker thread. It then posts back to the UI thread to hide the loading
 * state and show either the HTML or an error tip.
 */
package orange.light.wallpaper.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import collection.cream.wallpaper.themes.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import com.torvavel.call.show.ad.AdActivity;
import orange.light.wallpaper.entity.ArticleModel;
import com.torvavel.call.show.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;


    @Override
    protected int getContentViewId() {
        return R.layout.web_ui;
    }

    @Override
    protected void init() {
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The launching intent must carry an ArticleModel under the key "model", because its url
        // is read straight away.
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
       topBar.setTitle("详情");
        loadArticle(model.url);
        ViewGroup viewGroup = findViewById(R.id.bannerView2);
        // Fills two containers: the bound bannerView and bannerView2, which is looked up directly
        // here.
        showSecondPageAd_TwoBanner(bannerView, viewGroup);
    }

    private void loadArticle(String url) {
        showLoading("加载中...");
        // Runs on a plain background thread because Jsoup's connect().get() does blocking network
        // I/O, which Android does not allow on the main thread.
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    final Document document = Jsoup.connect(url).get();
                    // These elements are live nodes of the same document, so the image, link and
                    // reply edits below still show up in the html() read afterwards.
                    Elements blogContentElements = document.getElementsByClass("single-content");
                    Elements blogContentElements2 = document.getElementsByTag("img");
                    for (Element img : blogContentElements2) {
                        // Strips inline sizing and sets each image to full width with auto height,
                        // so images scale to the WebView's width.
                        img.removeAttr("style");
                        img.attr("width", "100%").attr("height", "auto");
                    }

                    Elements links = document.getElementsByTag("a");
                    //获取页面中所有的a标签
                    for (Element link : links) {
                        link.removeAttr("href");//清除href,使链接不可跳转
                    }
                    Elements  elementsList =   document.getElementsByClass("reply-read");
                   if (null!=elementsList){
                       // Detaches every element with class reply-read from the document, so it is
                       // left out of the extracted content.
                       elementsList.remove();
                   }

                    // html() joins the inner HTML of every matched single-content element, and
                    // returns an empty string when none match.
                    final String blogContent = blogContentElements.html();
                    //返回主线程更新UI
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            webView.loadDataWithBaseURL(null,blogContent, "text/html", "utf-8",null);
                        }
                    });
                } catch (IOException e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showErrorTip(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        };
        thread.start();
    }
}
