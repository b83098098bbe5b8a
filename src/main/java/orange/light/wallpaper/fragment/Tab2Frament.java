package orange.light.wallpaper.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.c.a.i;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import collection.cream.wallpaper.themes.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.g.e_2;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import orange.light.wallpaper.util.AssetReader;
import orange.light.wallpaper.util.PermissionRequester;
import orange.light.wallpaper.ad.AdFragment;
import orange.light.wallpaper.adapter.Tab2Adapter;
import orange.light.wallpaper.decoration.GridSpaceItemDecoration;
import orange.light.wallpaper.entity.JingTaiBiZhiModel;

public class Tab2Frament extends AdFragment {

    private Tab2Adapter wallpaperAdapter;
    private String selectedImageUrl;

    @BindView
    TextView tv_date;
    @BindView
    TextView tvDay;
    @BindView
    RecyclerView list;
    @BindView
    FrameLayout fl;

    private void initGridList() {
        String json = AssetReader.readAsset(requireContext(), "json/旅途.json");
        List<JingTaiBiZhiModel> dataList = new Gson().fromJson(json, new TypeToken<List<JingTaiBiZhiModel>>() {
        }.getType());
        List<String> urls = new ArrayList<>();
        for (JingTaiBiZhiModel model : dataList) {
            urls.add(model.getSmallUrl());
        }
        wallpaperAdapter = new Tab2Adapter(urls);
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        list.addItemDecoration(new GridSpaceItemDecoration(3, e_2.a(getContext(), 7), e_2.a(getContext(), 7)));
        list.setAdapter(wallpaperAdapter);
        wallpaperAdapter.U((baseQuickAdapter, view, i) -> onImageItemClick(baseQuickAdapter, view, i));
    }

    private void onPermissionGranted() {
        showInterstitialAd();
    }

    private void onPermissionDialogConfirm(QMUIDialog dialog, int i) {
        PermissionRequester.request(activity, () -> onPermissionGranted(), "android.permission.MANAGE_EXTERNAL_STORAGE");
        dialog.dismiss();
    }

    private void onImageItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectedImageUrl = wallpaperAdapter.getItem(position);
        if (i.d(activity, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            showInterstitialAd();
        } else {
            new QMUIDialog.a(context)
                    .t("授权提醒：使用该功能需要以下权限：")
                    .A("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                    .c("否", (dialog, i2) -> dialog.dismiss())
                    .c("是", (dialog, i2) -> onPermissionDialogConfirm(dialog, i2))
                    .u();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        showBannerAd(fl);
        tv_date.setText(new SimpleDateFormat("dd日/MM月/yyyy").format(new Date()));
        tvDay.setText(new SimpleDateFormat("dd日").format(new Date()));
        initGridList();
    }

    @Override
    protected void onAdClosed() {
        // Open the image chosen before the ad was shown
        fl.post(new Runnable() {
            @Override
            public void run() {
                if (selectedImageUrl != null) {
                    ImagePreview imagePreview = ImagePreview.getInstance();
                    imagePreview.setContext(requireContext());
                    imagePreview.setImage(selectedImageUrl);
                    imagePreview.H(true);
                    imagePreview.I(true);
                    imagePreview.start();
                }
                selectedImageUrl = null;
            }
        });
    }
}
