/*
 * Shows one of two fixed meme image sets in a three-column grid, picked by the int "type" extra.
 * Tapping an image opens a swipeable preview of the whole set, starting at that image.
 */
package com.torvavel.call.show.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvavel.call.show.R;
import com.torvavel.call.show.ad.AdActivity;
import com.torvavel.call.show.adapter.ShareAdapter;
import com.torvavel.call.show.decoration.GridSpaceItemDecoration;
import com.torvavel.call.show.entity.MemeModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

public class ShareActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.list)
    RecyclerView list1;
    private ShareAdapter adapter1;
    private List<String> imgs;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_share;
    }

    @Override
    protected void init() {
        // A custom back icon closes the screen.
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.top_bar_left_image).setOnClickListener(v -> {
            finish();
        });

        list1.setLayoutManager(new GridLayoutManager(mActivity, 3));
        list1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mActivity, 10), QMUIDisplayHelper.dp2px(mActivity, 10)));
        // 1 and 2 each pick a set and a title. Any other value, including the default 0, leaves
        // imgs null, the grid empty and no title set.
        int i = getIntent().getIntExtra("type", 0);
        // Created with no data; the switch below fills it.
        adapter1 = new ShareAdapter(null);
        switch (i) {
            case 1:
                topBar.setTitle("长颈鹿表情包");
                imgs = MemeModel.getDatas4();
                adapter1.addData(imgs);
                break;
            case 2:
                topBar.setTitle("麋鹿表情包");
                imgs = MemeModel.getDatas5();
                adapter1.addData(imgs);
                break;
        }

        list1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // imgs is the same list the adapter shows, so position points at the same image in
                // the preview.
                ImagePreview.getInstance().setContext(mActivity).setIndex(position).setImageList(imgs).setShowCloseButton(true).setShowDownButton(true).start();

            }
        });


    }


}
