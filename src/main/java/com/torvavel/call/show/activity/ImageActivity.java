/*
 * Shows wallpapers of one category in a three-column grid and opens a full-screen preview on tap.
 * startJump puts "type" and optionally "clickPos" into the intent. init maps them to a title, a
 * category string and a fixed index range. It loads two lists: DataModel rows for the adapter, and
 * strings for ImagePreview, using the static (queryDataJing) or the dynamic (queryDataDong) SQLdm
 * queries. The tapped grid position is used directly as the index into imgs, so both lists must be
 * cut from the same range.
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
import com.torvavel.call.show.adapter.WallPaperAdapter2;
import com.torvavel.call.show.decoration.GridSpaceItemDecoration;
import com.torvavel.call.show.entity.DataModel;
import com.torvavel.call.show.util.SQLdm;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends AdActivity {

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(collection.cream.wallpaper.themes.R.id.topBar)
    QMUITopBarLayout topBar;

    private WallPaperAdapter2 adapter;
    private List<DataModel> data;
    /**
     * Starts empty and is replaced in init. If no case matched, the preview gets this empty list.
     */
    private List<String> imgs = new ArrayList<>();
    @BindView(R.id.bannerView)
    FrameLayout bannerView;


    public static void startJump(Context content, int clickPos, int type) {
        Intent intent = new Intent(content, ImageActivity.class);
        intent.putExtra("clickPos", clickPos);
        intent.putExtra("type", type);
        content.startActivity(intent);
    }

    /**
     * Without a clickPos extra, init reads the default 0 and shows the first category of the given
     * type.
     */
    public static void startJump(Context content, int type) {
        Intent intent = new Intent(content, ImageActivity.class);
        intent.putExtra("type", type);
        content.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_image;
    }


    @Override
    protected void init() {
        // A missing "type" defaults to 0, which is not 1, so the dynamic branch is taken.
        int type = getIntent().getIntExtra("type", 0);
        int clickPos = getIntent().getIntExtra("clickPos", 0);
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });

        // The layout manager's span count and the decoration's column count are both 3 and must
        // stay equal, or the spacing is computed for the wrong columns.
        rv1.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rv1.addItemDecoration(new GridSpaceItemDecoration(3,
                QMUIDisplayHelper.dp2px(mActivity, 13),
                QMUIDisplayHelper.dp2px(mActivity, 10)));

        adapter = new WallPaperAdapter2();
        rv1.setAdapter(adapter);


        // Each subList needs the query to return at least its upper bound of rows, or it throws
        // IndexOutOfBoundsException. Case 4/5 needs 201 rows and yields 111 items (indices 90 to
        // 200). A clickPos outside 0..5 matches no case, so data stays null and the title is left
        // unset.
        if (type == 1) {//静态
            switch (clickPos) {
                case 0:
                    topBar.setTitle("找壁纸");
                    // data and imgs come from two separate queries cut with the same bounds. The
                    // preview index lines up with the grid only if both queries return the same
                    // rows in the same order.
                    data = SQLdm.queryDataJing("其他").subList(0, 60);
                    imgs = SQLdm.queryDataJingStr("其他").subList(0, 60);
                    break;
                case 1:
                    topBar.setTitle("热门壁纸");
                    data = SQLdm.queryDataJing("游戏").subList(0, 60);
                    imgs = SQLdm.queryDataJingStr("游戏").subList(0, 60);
                    break;
                case 2:
                    topBar.setTitle("最新壁纸");
                    data = SQLdm.queryDataJing("科幻").subList(30, 90);
                    imgs = SQLdm.queryDataJingStr("科幻").subList(30, 90);
                    break;
                case 3:
                    topBar.setTitle("精选壁纸");
                    data = SQLdm.queryDataJing("明星").subList(30, 90);
                    imgs = SQLdm.queryDataJingStr("明星").subList(30, 90);
                    break;
                case 4:
                // Positions 4 and 5 fall through to the same category and range.
                case 5:
                    topBar.setTitle("更多");
                    data = SQLdm.queryDataJing("动漫").subList(90, 201);
                    imgs = SQLdm.queryDataJingStr("动漫").subList(90, 201);
                    break;
            }

            adapter.setNewInstance(data);
        } else {//动态
            // Same mapping as the static branch, but with different categories and ranges. Case
            // 4/5 here uses subList(90, 200), which gives 110 items, one fewer than the static
            // branch.
            switch (clickPos) {
                case 0:
                    topBar.setTitle("找壁纸");
                    data = SQLdm.queryDataDong("Fate").subList(0, 60);
                    imgs = SQLdm.queryDataDongStr("Fate").subList(0, 60);
                    break;
                case 1:
                    topBar.setTitle("热门壁纸");
                    data = SQLdm.queryDataDong("游戏").subList(0, 60);
                    imgs = SQLdm.queryDataDongStr("游戏").subList(0, 60);
                    break;
                case 2:
                    topBar.setTitle("最新壁纸");
                    data = SQLdm.queryDataDong("自然景观").subList(0, 60);
                    imgs = SQLdm.queryDataDongStr("自然景观").subList(0, 60);
                    break;
                case 3:
                    topBar.setTitle("精选壁纸");
                    data = SQLdm.queryDataDong("美女").subList(0, 60);
                    imgs = SQLdm.queryDataDongStr("美女").subList(0, 60);
                    break;
                case 4:
                case 5:
                    topBar.setTitle("更多");
                    data = SQLdm.queryDataDong("动漫").subList(90, 200);
                    imgs = SQLdm.queryDataDongStr("动漫").subList(90, 200);
                    break;
            }

            adapter.setNewInstance(data);
        }


        // The lambda's adapter parameter shadows the field. position is the grid index and is
        // passed straight to setIndex into imgs.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ImagePreview



                    .getInstance()
                    .setContext(mActivity)
                    .setIndex(position)
                    .setImageList(imgs)

                    .setShowCloseButton(true)
                    .setShowDownButton(true)
                    .start();
        });

        // The second banner view is looked up with findViewById because it has no bound field.
        showSecondPageAd_TwoBanner(bannerView ,findViewById(R.id.bannerView2));
    }


}
