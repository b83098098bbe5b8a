/*
 * Shows two horizontal lists, with wallpapers read from a JSON asset and categories from
 * DataModel, plus five menu buttons, and puts a video ad in front of every action. Each tap only
 * records the choice in clickedView, selectedWallpaper or selectedCategoryIndex, then calls
 * showVideoAd. fragmentAdClose later performs the recorded action and clears all three. Wallpaper
 * taps also need the all-files storage permission, which is asked for through a dialog before the
 * ad appears.
 */
package orange.light.wallpaper.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import collection.cream.wallpaper.themes.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

import com.torvavel.call.show.util.Util;
import com.torvavel.call.show.util.MyPermissionsUtils;
import orange.light.wallpaper.activity.MoreActivity;
import com.torvavel.call.show.ad.AdFragment;
import orange.light.wallpaper.adapter.JtAdapterOne;
import orange.light.wallpaper.adapter.JtAdapterTwo;
import orange.light.wallpaper.entity.DataModel;
import orange.light.wallpaper.entity.JingTaiBiZhiModel;

public class HomeSubFragmentTwo extends AdFragment {

    /**
     * -1 means no category is pending; otherwise it holds the tapped position in list2, which
     * fragmentAdClose reads and then resets.
     */
    private int selectedCategoryIndex = -1;
    private JtAdapterTwo categoryAdapter;
    private JingTaiBiZhiModel selectedWallpaper;
    private JtAdapterOne cartoonAdapter;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.list1)
    RecyclerView list1;
    /**
     * Menu button tapped before the ad; when the ad closes it takes precedence over any pending
     * wallpaper or category.
     */
    private View clickedView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_two;
    }

    private void initCartoonList() {
        // Gson parses the asset into a list of models, with the TypeToken keeping the element
        // type; the adapter then serves these models by position.
        String json = Util.getStringFromAssets("json/动漫.json");
        List<JingTaiBiZhiModel> list = new Gson().fromJson(json, new TypeToken<List<JingTaiBiZhiModel>>() {
        }.getType());
        cartoonAdapter = new JtAdapterOne(list);
        list1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        list1.setAdapter(cartoonAdapter);
        cartoonAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onCartoonItemClick(baseQuickAdapter, view, position));
    }

    private void initCategoryList() {
        categoryAdapter = new JtAdapterTwo(DataModel.getFenlei());
        list2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        list2.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onCategoryItemClick(baseQuickAdapter, view, position));
    }

    @Override
    protected void init() {
        // Base setup runs before the lists are built.
        super.init();
        initCartoonList();
        initCategoryList();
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

    private void onCartoonItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Stored before the permission check, so it stays pending if the dialog is declined; a
        // later ad close will then preview it ahead of any category, unless a menu button was
        // tapped.
        selectedWallpaper = cartoonAdapter.getItem(position);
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

    private void onCategoryItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectedCategoryIndex = position;
        showVideoAd();
    }

    @Override
    protected void fragmentAdClose() {
        super.fragmentAdClose();

        // Carry out the action that was deferred until the ad was closed
        list1.post(new Runnable() {
            @Override
            public void run() {
                if (clickedView != null) {
                    switch (clickedView.getId()) {
                        case R.id.more:
                            MoreActivity.launch(getContext(), 5);
                            break;
                        case R.id.menu1:
                            MoreActivity.launch(getContext(), 1);
                            break;
                        case R.id.menu2:
                            MoreActivity.launch(getContext(), 2);
                            break;
                        case R.id.menu3:
                            MoreActivity.launch(getContext(), 3);
                            break;
                        case R.id.menu4:
                            MoreActivity.launch(getContext(), 4);
                            break;
                    }
                } else if (selectedWallpaper != null) {
                    ImagePreview.getInstance()
                            .setContext(requireContext())
                            .setImage(selectedWallpaper.getSmallUrl())
                            .setShowCloseButton(true)
                            .setShowDownButton(true)
                            .start();
                } else if (selectedCategoryIndex != -1) {
                    // Category positions 0 to 3 map to MoreActivity types 6 to 9, so position 2
                    // launches type 8; a higher position launches nothing but is still cleared
                    // below.
                    switch (selectedCategoryIndex) {
                        case 0:
                            MoreActivity.launch(getContext(), 6);
                            break;
                        case 1:
                            MoreActivity.launch(getContext(), 7);
                            break;
                        case 2:
                            MoreActivity.launch(getContext(), 8);
                            break;
                        case 3:
                            MoreActivity.launch(getContext(), 9);
                            break;
                    }
                }
                // All three are cleared whichever branch ran, so each recorded choice acts at most
                // once.
                selectedWallpaper = null;
                clickedView = null;
                selectedCategoryIndex=-1;
            }
        });
    }

    @OnClick
    public void onClick(View view) {
        // Only the view is kept; fragmentAdClose maps more to type 5 and menu1 to menu4 to types 1
        // to 4.
        clickedView = view;
        showVideoAd();
    }
}
