/*
 * Shows the user's saved collection items in a three-column grid, reloaded from LitePal
 * newest-first on every resume. Tapping an item stores it in selectedModel and then shows a video
 * ad. If the storage permission is missing, a dialog asks for it first, and the ad follows only
 * once it is granted. When the ad closes, fragmentAdClose opens the stored item: an .mp4 path
 * plays in SimplePlayer and any other path opens in ImagePreview. selectedModel is the only state
 * linking the click to the ad close.
 */
package orange.light.wallpaper.fragment;

import android.Manifest;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import collection.cream.wallpaper.themes.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

import orange.light.wallpaper.activity.SimplePlayer;
import com.torvavel.call.show.ad.AdFragment;
import orange.light.wallpaper.adapter.Tab3Adapter;
import com.torvavel.call.show.decoration.GridSpaceItemDecoration;
import orange.light.wallpaper.entity.CollectionModel;
import com.torvavel.call.show.util.MyPermissionsUtils;

import org.litepal.LitePal;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.list)
    RecyclerView list;
    private Tab3Adapter adapter;

    /**
     * Set on each item click and cleared after the ad closes, so one ad close opens at most one
     * item.
     */
    private CollectionModel selectedModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void init() {
        showFeedAd(fl);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Starts with no data; onResume fills it from the database.
        adapter = new Tab3Adapter(null);
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The 7dp spacing is converted to pixels for the current screen density.
        list.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(getContext(), 7), QMUIDisplayHelper.dp2px(getContext(), 7)));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) ->onItemClick(adapter,view,position));
    }



    /**
     * Reads the item through the field adapter, since the parameter of the same name is the raw
     * callback argument.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
         selectedModel = this.adapter.getItem(position);

        if (XXPermissions.isGranted(mActivity, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            showVideoAd();
        } else {
            // "No" only closes the dialog, so selectedModel stays set but no ad or preview
            // follows.
            new QMUIDialog.MessageDialogBuilder(mContext)
                    .setTitle("授权提醒：使用该功能需要以下权限：")
                    .setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                    .addAction("否", (dialog, index) -> dialog.dismiss())
                    .addAction("是", (dialog, index) -> requestStoragePermission(dialog, index))
                    .show();
        }

    }

    private void requestStoragePermission(QMUIDialog dialog, int index) {
        // onPermissionGranted is handed over as the success callback, and the dialog is dismissed
        // right after the request starts.
        MyPermissionsUtils.requestPermissionsTurn(mActivity, () -> onPermissionGranted(), Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        dialog.dismiss();
    }

    private void onPermissionGranted() {
        showVideoAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        // "id desc" puts the most recently stored rows first.
        List list=LitePal.order("id desc").find(CollectionModel.class);
        adapter.setList(list);
        adapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void fragmentAdClose() {
        // Posting to the ad container's queue defers opening the item until after the current
        // ad-close callback finishes.
        fl.post(new Runnable() {
            @Override
            public void run() {
                if (selectedModel!=null){
                    //视频跳转播放
                    if (selectedModel.getPath().endsWith(".mp4")){
                        SimplePlayer.playVideo(getContext(),"",selectedModel.getPath());
                    }else {
                        ImagePreview.getInstance()
                                .setContext(requireContext())
                                .setImage(selectedModel.getPath())
                                .setShowCloseButton(true)
                                .setShowDownButton(true)
                                .start();

                    }
                }
                selectedModel=null;
            }
        });
    }
}
