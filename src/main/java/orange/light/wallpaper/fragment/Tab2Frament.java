/*
 * Shows the current date, a feed ad and a three-column grid of wallpaper thumbnails read from a
 * JSON asset. Tapping a thumbnail records its URL and shows a video ad once the all-files storage
 * permission is held or granted through a dialog. When the ad closes, fragmentAdClose opens the
 * recorded URL in a full-screen preview with close and download buttons, then clears it.
 */
package orange.light.wallpaper.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.torvavel.call.show.util.Util;
import com.torvavel.call.show.util.MyPermissionsUtils;
import com.torvavel.call.show.ad.AdFragment;
import orange.light.wallpaper.adapter.Tab2Adapter;
import com.torvavel.call.show.decoration.GridSpaceItemDecoration;
import orange.light.wallpaper.entity.JingTaiBiZhiModel;

public class Tab2Frament extends AdFragment {

    private Tab2Adapter wallpaperAdapter;
    /**
     * URL waiting for the ad to close; null means there is nothing to preview.
     */
    private String selectedImageUrl;

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.fl)
    FrameLayout fl;

    private void initGridList() {
        String json = Util.getStringFromAssets("json/旅途.json");
        List<JingTaiBiZhiModel> dataList = new Gson().fromJson(json, new TypeToken<List<JingTaiBiZhiModel>>() {
        }.getType());
        // Only each model's small URL is kept, in file order, so an adapter position maps straight
        // to a URL.
        List<String> urls = new ArrayList<>();
        for (JingTaiBiZhiModel model : dataList) {
            urls.add(model.getSmallUrl());
        }
        wallpaperAdapter = new Tab2Adapter(urls);
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Three columns, with 7dp converted to pixels for the screen density and passed as both
        // spacing arguments.
        list.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(getContext(), 7), QMUIDisplayHelper.dp2px(getContext(), 7)));
        list.setAdapter(wallpaperAdapter);
        wallpaperAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onImageItemClick(baseQuickAdapter, view, position));
    }

    private void onPermissionGranted() {
        showVideoAd();
    }

    private void onPermissionDialogConfirm(QMUIDialog dialog, int index) {
        // The ad is shown only once the permission is granted; the dialog is dismissed right after
        // the request starts.
        MyPermissionsUtils.requestPermissionsTurn(mActivity, () -> onPermissionGranted(), "android.permission.MANAGE_EXTERNAL_STORAGE");
        dialog.dismiss();
    }

    private void onImageItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Recorded before the permission check, so a declined dialog leaves it set and the next ad
        // close will preview it.
        selectedImageUrl = wallpaperAdapter.getItem(position);
        if (XXPermissions.isGranted(mActivity, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            showVideoAd();
        } else {
            new QMUIDialog.MessageDialogBuilder(mContext)
                    .setTitle("授权提醒：使用该功能需要以下权限：")
                    .setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                    .addAction("否", (dialog, index) -> dialog.dismiss())
                    .addAction("是", (dialog, index) -> onPermissionDialogConfirm(dialog, index))
                    .show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void init() {
        showFeedAd(fl);
        // SimpleDateFormat uses the default locale and time zone; tv_date gets the day, month and
        // four-digit year with unit suffixes, and tvDay only the two-digit day.
        tv_date.setText(new SimpleDateFormat("dd日/MM月/yyyy").format(new Date()));
        tvDay.setText(new SimpleDateFormat("dd日").format(new Date()));
        initGridList();
    }

    @Override
    protected void fragmentAdClose() {
        // Open the image chosen before the ad was shown
        fl.post(new Runnable() {
            @Override
            public void run() {
                // Runs after the current UI pass; requireContext throws if the fragment is
                // detached by then.
                if (selectedImageUrl != null) {
                    ImagePreview.getInstance()
                            .setContext(requireContext())
                            .setImage(selectedImageUrl)
                            .setShowCloseButton(true)
                            .setShowDownButton(true)
                            .start();
                }
                // Cleared even when nothing was pending, so one ad close opens at most one
                // preview.
                selectedImageUrl = null;
            }
        });
    }
}
