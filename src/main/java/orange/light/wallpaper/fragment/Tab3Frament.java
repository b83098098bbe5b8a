package orange.light.wallpaper.fragment;

import android.Manifest;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.c.a.i;

import butterknife.BindView;

import cc.shinichi.library.a;

import collection.cream.wallpaper.themes.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.g.e_2;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.c_2;

import java.util.List;

import orange.light.wallpaper.activity.SimplePlayer;
import orange.light.wallpaper.ad.AdFragment;
import orange.light.wallpaper.adapter.Tab3Adapter;
import orange.light.wallpaper.decoration.GridSpaceItemDecoration;
import orange.light.wallpaper.entity.CollectionModel;
import orange.light.wallpaper.util.PermissionRequester;

import org.litepal.LitePal;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.list)
    RecyclerView list;
    private Tab3Adapter adapter;

    private CollectionModel selectedModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        showBannerAd(fl);
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new Tab3Adapter(null);
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        list.addItemDecoration(new GridSpaceItemDecoration(3, e_2.a(getContext(), 7), e_2.a(getContext(), 7)));
        list.setAdapter(adapter);
        adapter.U((adapter, view, position) ->onItemClick(adapter,view,position));
    }



    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
         selectedModel = this.adapter.getItem(position);

        if (i.d(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            showAd();
        } else {
            c_2<QMUIDialog.a> builder = new QMUIDialog.a(context);
            builder.t("授权提醒：使用该功能需要以下权限：")
                    .A("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                    .c("否", (dialog, index) -> dialog.dismiss())
                    .c("是", (dialog, index) -> requestStoragePermission(dialog, index))
                    .u();
        }

    }

    private void requestStoragePermission(QMUIDialog dialog, int index) {
        PermissionRequester.request(activity, () -> onPermissionGranted(), Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        dialog.dismiss();
    }

    private void onPermissionGranted() {
        showAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        List list=LitePal.order("id desc").find(CollectionModel.class);
        adapter.Q(list);
        adapter.N(R.layout.empty_view);
    }

    @Override
    protected void onAdClosed() {
        fl.post(new Runnable() {
            @Override
            public void run() {
                if (selectedModel!=null){
                    //视频跳转播放
                    if (selectedModel.getPath().endsWith(".mp4")){
                        SimplePlayer.playVideo(getContext(),"",selectedModel.getPath());
                    }else {
                        a imagePick= a.l();
                        imagePick.F(requireContext());
                        imagePick.G(selectedModel.getPath());
                        imagePick.H(true);
                        imagePick.I(true);
                        imagePick.J();

                    }
                }
                selectedModel=null;
            }
        });
    }
}
