/*
 * Shows a horizontal row of category choices above a two-column grid of items loaded from the
 * database for the chosen category. Tapping a grid item stores its path in selectedPath, makes
 * sure storage permission is granted (explaining it in a dialog first if needed), and then shows a
 * video ad. When the ad-close callback runs, it previews the stored path and clears it, so
 * selectedPath is the only state that the click handler and the ad callback share.
 */
package com.torvavel.call.show.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.torvavel.call.show.R;
import com.torvavel.call.show.ad.AdFragment;
import com.torvavel.call.show.adapter.ChoiceAdapter;
import com.torvavel.call.show.adapter.TypesAdapter;
import com.torvavel.call.show.decoration.GridSpaceItemDecoration;
import com.torvavel.call.show.entity.DataModel;
import com.torvavel.call.show.util.MyPermissionsUtils;
import com.torvavel.call.show.util.SQLdm;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareFrament2 extends AdFragment {
    @BindView(R.id.btnList)
    RecyclerView btnList;
    @BindView(R.id.list1)
    RecyclerView list1;
    private int clickPos = -1;
    private ChoiceAdapter choiceAdapter;
    private TypesAdapter typesAdapter;
    private String clickModel;
    /**
     * Current category name; loadData overwrites it on a background thread, so the initial value
     * is replaced by the first load.
     */
    private String fileName = "风景";
    /**
     * Last query result, replaced as a whole on each load rather than edited in place.
     */
    private List<DataModel> models = new ArrayList<>();
    /**
     * Array order defines the positions used both by the choice row and by loadData.
     */
    private String[] categories = {"古风", "可爱", "唯美", "次元", "情侣"};
    /**
     * Set by a grid click and cleared in fragmentAdClose, so a preview opens at most once per
     * click.
     */
    private String selectedPath;

    @Override
    protected void init() {
        choiceAdapter = new ChoiceAdapter(Arrays.asList(categories));
        btnList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        btnList.setAdapter(choiceAdapter);
        // Marks the tapped chip as checked before reloading, so the highlight changes even while
        // the query is still running.
        choiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            choiceAdapter.updateCheckPosition(position);
            loadData(position);
        });
        typesAdapter = new TypesAdapter();
        list1.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Spacing is given in dp and converted to pixels for the current screen density.
        list1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mContext, 15), QMUIDisplayHelper.dp2px(mContext, 5)));
        list1.setAdapter(typesAdapter);
        typesAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 先保存待预览的地址，等广告关闭后再统一预览
            selectedPath = typesAdapter.getItem(position).getPath();
            // If the user picks the first action in the dialog, nothing else happens, but
            // selectedPath stays set until the next ad close.
            if (XXPermissions.isGranted(mActivity, "android.permission.MANAGE_EXTERNAL_STORAGE")) {//如果已经授权
                showVideoAd();
            } else {
                new QMUIDialog.MessageDialogBuilder(mContext)
                        .setTitle("授权提醒：使用该功能需要以下权限：")
                        .setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                        .addAction("否", (dialog, which) -> dialog.dismiss())
                        .addAction("是", (dialog, which) -> {
                            // The callback passed here is what shows the ad once the request flow
                            // completes.
                            MyPermissionsUtils.requestPermissionsTurn(mActivity, () -> showVideoAd(),
                                    new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"});
                            dialog.dismiss();
                        }).show();
            }
        });
        // Loads the first category on start, to match the chip shown first.
        loadData(0);
    }

    /** 广告关闭监听回调 */
    @Override
    protected void fragmentAdClose() {
        // Posting to the view's queue runs the preview on the UI thread after the ad-close
        // handling returns.
        btnList.post(() -> {
            if (selectedPath != null) {
                // 显示预览效果
                ImagePreview.getInstance().setContext(requireContext())
                        .setImage(selectedPath)
                        .setShowCloseButton(true)
                        .setShowDownButton(true)
                        .start();
            }
            // 清除待显示的图片预览地址
            selectedPath = null;
        });
    }

    private void loadData(int position) {
        new Thread(() -> {
            // The position indexes categories directly; for example, position 2 selects the third
            // entry.
            fileName = Arrays.asList(categories).get(position);
            models = SQLdm.queryDataDong(fileName);
            // The adapter may be changed only on the UI thread, so the result is handed over
            // through runOnUiThread.
            mActivity.runOnUiThread(() -> {
                typesAdapter.setNewInstance(models);
            });
        }).start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share;
    }
}
