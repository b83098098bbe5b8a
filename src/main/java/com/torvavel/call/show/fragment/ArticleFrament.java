/*
 * Shows a vertical list of articles and opens the detail screen for a tapped one only after an ad
 * step. A tap stores the item in model and calls showVideoAd. fragmentAdClose later reads model,
 * opens the detail page if it is set, and clears the pending state so that a close with no tap
 * opens nothing.
 */
package com.torvavel.call.show.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torvavel.call.show.R;
import com.torvavel.call.show.activity.ArticleDetailActivity;
import com.torvavel.call.show.ad.AdFragment;
import com.torvavel.call.show.adapter.ArticleAdapter;
import com.torvavel.call.show.entity.ArticleModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleFrament extends AdFragment {

    /**
     * Set back to -1 together with model after each ad close.
     */
    private int clickPos = -1;

    @BindView(collection.cream.wallpaper.themes.R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.list1)
    RecyclerView list1;

    private ArticleAdapter adapter1;
    private Intent intent;
    private ArticleModel model;

    @Override
    protected void init() {
        topBar.setTitle("图文");

        list1.setLayoutManager(new LinearLayoutManager(mContext));
        adapter1 = new ArticleAdapter(ArticleModel.getData());
        list1.setAdapter(adapter1);
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            // Only the item is remembered here, and navigation waits for fragmentAdClose.
            model= adapter1.getItem(position);
            showVideoAd();
        });
    }

    @Override
    protected void fragmentAdClose() {
        // View.post queues the navigation on the UI thread, to run after the current callback
        // returns.
        topBar.post(() -> {
            if (model != null) {
                ArticleDetailActivity.showDetail(mContext,model);
            }
            // Cleared after use so that a repeated close does not reopen the same article.
            model = null;
            clickPos = -1;
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }
}
