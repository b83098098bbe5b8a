/*
 * Shows a three-column grid of items from a local database query on the search key passed in the
 * "type" extra, and uses the same key as the title. start builds the Intent, and init sets up the
 * grid, the tap preview and the banner ads before loadData fills the adapter. Tapping an item
 * opens a full-screen preview of that one item's image.
 */
package com.torvavel.call.show.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.torvavel.call.show.R;
import com.torvavel.call.show.ad.AdActivity;
import com.torvavel.call.show.adapter.SearchAdapter;
import com.torvavel.call.show.decoration.GridSpaceItemDecoration;
import com.torvavel.call.show.entity.DataModel;
import com.torvavel.call.show.util.SQLdm;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AdActivity {

    /**
     * This id comes from a different R class than the other two views; the binding class uses the
     * same one, so the two must stay in step.
     */
    @BindView(collection.cream.wallpaper.themes.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.list)
    RecyclerView list;
    private String type;
    private List<DataModel> data;
    private SearchAdapter adapter1;

    private List<String> images = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search;
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
        // The key is used as it is for the title and the query; it is null if the screen was
        // started without an extra.
        type = getIntent().getStringExtra("type");

        topBar.setTitle(type);
        adapter1 = new SearchAdapter();
        list.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // Spacing is given in dp and converted to pixels for the screen density; the 3 matches the
        // layout manager's column count.
        list.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mActivity, 16), QMUIDisplayHelper.dp2px(mActivity, 15)));
        list.setAdapter(adapter1);
        adapter1.addChildClickViewIds(R.id.qtv_user);
        adapter1.setOnItemChildClickListener((adapter, view, position) -> {

        });
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            // Previews only the tapped item's image, not the whole result list.
            ImagePreview.getInstance().setContext(mActivity).setImage(adapter1.getItem(position).getImg()).setShowCloseButton(true).setShowDownButton(true).start();

        });
        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));
        loadData();
        // The empty layout shows when the query returned no rows.
        adapter1.setEmptyView(R.layout.empty);

    }

    public static void start(Context context, String key) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", key);
        context.startActivity(intent);

    }

    private void loadData() {
        // The query result replaces the adapter's list instead of being appended to it.
        data = SQLdm.queryDataJingSearch(type);
        adapter1.setNewInstance(data);

    }
}
