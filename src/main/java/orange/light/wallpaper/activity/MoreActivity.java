package orange.light.wallpaper.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.a.f_2;
import b.b.a.z.a;
import b.c.a.i;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import collection.cream.wallpaper.themes.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.g.e_2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import orange.light.wallpaper.util.AssetReader;
import orange.light.wallpaper.util.CharacterImageLists;
import orange.light.wallpaper.util.PermissionRequester;
import orange.light.wallpaper.ad.AdActivity;
import orange.light.wallpaper.adapter.MoreAdapter;
import orange.light.wallpaper.decoration.GridSpaceItemDecoration;
import orange.light.wallpaper.entity.JingTaiBiZhiModel;

public class MoreActivity extends AdActivity {

    @BindView
    QMUITopBarLayout topbar;

    private MoreAdapter adapter;


    @BindView
    RecyclerView list;
    @BindView
    FrameLayout bannerView;

    private List<JingTaiBiZhiModel> models;
    private List<String> imageUrls;

    private void loadItems() {
        f_2 g = new f_2();
        imageUrls = new ArrayList<>();
        // 根据类型设置标题栏标题
        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 1: //分类
                topbar.n("分类");
                models = g.i(AssetReader.read(activity, "json/推荐.json"), new a<List<JingTaiBiZhiModel>>() {
                }.e());
                for (JingTaiBiZhiModel model : models) {
                    imageUrls.add(model.getSmallUrl());
                }
                break;
            case 2: //主题
                topbar.n("主题");
                models = g.i(AssetReader.read(activity, "json/小清新.json"), new a<List<JingTaiBiZhiModel>>() {
                }.e());
                for (JingTaiBiZhiModel model : models) {
                    imageUrls.add(model.getSmallUrl());
                }
                break;
            case 3: //专辑
                topbar.n("专辑");
                models = g.i(AssetReader.read(activity, "json/黑暗少女风.json"), new a<List<JingTaiBiZhiModel>>() {
                }.e());
                for (JingTaiBiZhiModel model : models) {
                    imageUrls.add(model.getSmallUrl());
                }
                break;
            case 4: //热门
                topbar.n("热门");
                models = g.i(AssetReader.read(activity, "json/热门.json"), new a<List<JingTaiBiZhiModel>>() {
                }.e());
                for (JingTaiBiZhiModel model : models) {
                    imageUrls.add(model.getSmallUrl());
                }
                break;
            case 5: //更多
                topbar.n("更多");
                models = g.i(AssetReader.read(activity, "json/jk少女.json"), new a<List<JingTaiBiZhiModel>>() {
                }.e());
                for (JingTaiBiZhiModel model : models) {
                    imageUrls.add(model.getSmallUrl());
                }
                break;
            case 6: //海贼王
                topbar.n("海贼王");
                imageUrls = CharacterImageLists.getOnePieceImages();
                break;
            case 7: //火影忍者
                topbar.n("火影忍者");
                imageUrls = CharacterImageLists.getNarutoImages();
                break;
            case 8: //死神
                topbar.n("死神");
                imageUrls = CharacterImageLists.getBleachImages();
                break;
            case 9: //鬼灭之刃
                topbar.n("鬼灭之刃");
                imageUrls = CharacterImageLists.getDemonSlayerImages();
                break;
        }


        Collections.reverse(imageUrls);
        adapter = new MoreAdapter(imageUrls);

        list.setLayoutManager(new GridLayoutManager(activity, 2));
        list.addItemDecoration(new GridSpaceItemDecoration(2, e_2.a(activity, 10), e_2.a(activity, 12)));
        list.setAdapter(adapter);
        adapter.U((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onBackClick(View view) {
        finish();
    }

    //权限合规通过后打开
    private void openPreview(int position) {
        ImagePreview builder = ImagePreview.l();
        builder.F(activity);
        String imageUrl = adapter.getItem(position);
        builder.G(imageUrl);
        builder.H(true);
        builder.I(true);
        builder.J();
    }

    private void requestPermissionAndOpen(int position, QMUIDialog dialog, int index) {
        PermissionRequester.request(activity, () -> {
            openPreview(position);
        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        dialog.dismiss();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (i.d(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ImagePreview builder = ImagePreview.l();
            builder.F(activity);
            String imageUrl = this.adapter.getItem(position);
            builder.G(imageUrl);
            builder.H(true);
            builder.I(true);
            builder.J();
        } else {
            (new QMUIDialog.a(context))
                    .t("授权提醒：使用该功能需要以下权限：")
                    .A("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                    .c("否", (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .c("是", (dialog, index) -> {
                        requestPermissionAndOpen(position, dialog, index);
                    }).u();

        }
    }

    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initData() {
        topbar.j().setOnClickListener((view) -> {
            onBackClick(view);
        });
        loadItems();
        showBannerAd(bannerView, findViewById(R.id.bannerView2));
    }
}
