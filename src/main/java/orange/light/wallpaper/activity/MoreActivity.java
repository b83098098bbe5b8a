/*
 * Shows a two-column image grid whose title and image list depend on the int "type" extra set by
 * launch. Types 1 to 5 parse a bundled JSON asset into JingTaiBiZhiModel entries and use each
 * one's small URL, and types 6 to 9 take a URL list from CharacterImageLists. The list is reversed
 * before display. Tapping an image opens a full-screen preview with close and download buttons,
 * once the storage permission is held or granted after a rationale dialog.
 */
package orange.light.wallpaper.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import collection.cream.wallpaper.themes.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.torvavel.call.show.util.Util;
import orange.light.wallpaper.util.CharacterImageLists;
import com.torvavel.call.show.util.MyPermissionsUtils;
import com.torvavel.call.show.ad.AdActivity;
import orange.light.wallpaper.adapter.MoreAdapter;
import com.torvavel.call.show.decoration.GridSpaceItemDecoration;
import orange.light.wallpaper.entity.JingTaiBiZhiModel;

public class MoreActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    /**
     * Holds the URL strings; getItem(position) returns the URL that the preview loads.
     */
    private MoreAdapter adapter;


    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Filled only for types 1 to 5 and read only while building imageUrls.
     */
    private List<JingTaiBiZhiModel> models;
    private List<String> imageUrls;

    private void loadItems() {
        Gson g = new Gson();
        // Starts as an empty list, so an unknown type or a missing extra (read as 0) gives an
        // empty grid.
        imageUrls = new ArrayList<>();
        // 根据类型设置标题栏标题
        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 1: //分类
                topbar.setTitle("分类");
                // Each asset is a JSON array of JingTaiBiZhiModel; only smallUrl is kept, in file
                // order.
                models = g.fromJson(Util.getStringFromAssets("json/推荐.json"), new TypeToken<List<JingTaiBiZhiModel>>() {
                }.getType());
                for (JingTaiBiZhiModel model : models) {
                    imageUrls.add(model.getSmallUrl());
                }
                break;
            case 2: //主题
                topbar.setTitle("主题");
                models = g.fromJson(Util.getStringFromAssets("json/小清新.json"), new TypeToken<List<JingTaiBiZhiModel>>() {
                }.getType());
                for (JingTaiBiZhiModel model : models) {
                    imageUrls.add(model.getSmallUrl());
                }
                break;
            case 3: //专辑
                topbar.setTitle("专辑");
                models = g.fromJson(Util.getStringFromAssets("json/黑暗少女风.json"), new TypeToken<List<JingTaiBiZhiModel>>() {
                }.getType());
                for (JingTaiBiZhiModel model : models) {
                    imageUrls.add(model.getSmallUrl());
                }
                break;
            case 4: //热门
                topbar.setTitle("热门");
                models = g.fromJson(Util.getStringFromAssets("json/热门.json"), new TypeToken<List<JingTaiBiZhiModel>>() {
                }.getType());
                for (JingTaiBiZhiModel model : models) {
                    imageUrls.add(model.getSmallUrl());
                }
                break;
            case 5: //更多
                topbar.setTitle("更多");
                models = g.fromJson(Util.getStringFromAssets("json/jk少女.json"), new TypeToken<List<JingTaiBiZhiModel>>() {
                }.getType());
                for (JingTaiBiZhiModel model : models) {
                    imageUrls.add(model.getSmallUrl());
                }
                break;
            case 6: //海贼王
                topbar.setTitle("海贼王");
                // Character types replace the list with the one returned by CharacterImageLists
                // instead of filling it.
                imageUrls = CharacterImageLists.getOnePieceImages();
                break;
            case 7: //火影忍者
                topbar.setTitle("火影忍者");
                imageUrls = CharacterImageLists.getNarutoImages();
                break;
            case 8: //死神
                topbar.setTitle("死神");
                imageUrls = CharacterImageLists.getBleachImages();
                break;
            case 9: //鬼灭之刃
                topbar.setTitle("鬼灭之刃");
                imageUrls = CharacterImageLists.getDemonSlayerImages();
                break;
        }


        // Reversed in place, so the source's last entry shows first; e.g. [a, b, c] displays as c,
        // b, a.
        Collections.reverse(imageUrls);
        adapter = new MoreAdapter(imageUrls);

        list.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // Two columns, with spacings of 10 dp and 12 dp converted to pixels for this display.
        list.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mActivity, 10), QMUIDisplayHelper.dp2px(mActivity, 12)));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onBackClick(View view) {
        finish();
    }

    //权限合规通过后打开
    private void openPreview(int position) {
        // adapter.getItem returns the tapped URL string, which the preview opens.
        ImagePreview.getInstance()
                .setContext(mActivity)
                .setImage(adapter.getItem(position))
                .setShowCloseButton(true)
                .setShowDownButton(true)
                .start();
    }

    private void requestPermissionAndOpen(int position, QMUIDialog dialog, int index) {
        // The callback opens the preview after the permission is granted. The dialog is dismissed
        // right away, without waiting for the result.
        MyPermissionsUtils.requestPermissionsTurn(mActivity, () -> {
            openPreview(position);
        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        dialog.dismiss();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // If the permission is already held the preview opens directly; otherwise the user must
        // accept the rationale dialog before the system request is made.
        if (XXPermissions.isGranted(mActivity, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            openPreview(position);
        } else {
            (new QMUIDialog.MessageDialogBuilder(mContext))
                    .setTitle("授权提醒：使用该功能需要以下权限：")
                    .setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                    .addAction("否", (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .addAction("是", (dialog, index) -> {
                        requestPermissionAndOpen(position, dialog, index);
                    }).show();

        }
    }

    /**
     * Entry point for other screens. Values outside 1 to 9 leave the title unset here and the grid
     * empty.
     */
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_more;
    }

    @Override
    protected void init() {
        // The back arrow in the top bar closes this screen.
        topbar.addLeftBackImageButton().setOnClickListener((view) -> {
            onBackClick(view);
        });
        loadItems();
        // Both banner slots, bannerView and R.id.bannerView2, go to the AdActivity helper after
        // the grid is built.
        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));
    }
}
