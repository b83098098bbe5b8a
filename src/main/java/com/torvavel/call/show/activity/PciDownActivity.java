/*
 * Shows an image resource passed by intent and lets the user save it after an ad. Tapping the
 * download button starts the video ad through showVideoAd. The overridden adCloseCallBack then
 * asks for the manage-storage permission. Only when that permission is fully granted does it draw
 * the image view into a bitmap, save it as a JPG and close the screen.
 */
package com.torvavel.call.show.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavel.call.show.R;
import com.torvavel.call.show.ad.AdActivity;
import com.torvavel.call.show.util.ImageUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

public class PciDownActivity extends AdActivity {
    @BindView(R.id.img)
    QMUIRadiusImageView2 img;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_pic_down;
    }

    @Override
    protected void init() {
        topbar.setTitle("表情包");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Falls back to the launcher icon when the extra is missing, so the image view is never
        // left without a resource.
        int pic = getIntent().getIntExtra("path", R.mipmap.ic_launcher);
        img.setImageResource(pic);
    }

    @OnClick(R.id.downBtn)
    public void onClick() {
        showVideoAd();
    }

    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
        XXPermissions.with(mActivity)
        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant is treated like no grant: nothing is saved and no
                        // message is shown.
                        if (!all) return;
                        Bitmap bitmap = getViewBitmap(img);
                        ImageUtils.saveBitmapJPG(mActivity, bitmap);
                        Toast.makeText(mActivity, "下载成功", Toast.LENGTH_LONG).show();
                        finish();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        Toast.makeText(mActivity, "权限未开启，下载失败", Toast.LENGTH_LONG).show();
                    }
                });
    }

    // 从绘制缓存中复制出视图当前内容
    private Bitmap getViewBitmap(View v) {
        // Dropping focus and pressed state keeps those highlight states out of the capture.
        v.clearFocus();
        v.setPressed(false);
        boolean willNotCache = v.willNotCacheDrawing();
        v.setWillNotCacheDrawing(false);
        int color = v.getDrawingCacheBackgroundColor();
        v.setDrawingCacheBackgroundColor(0);
        // A cache built earlier with a non-zero background colour is discarded, so the rebuild
        // uses the zero background set above.
        if (color != 0) {
            v.destroyDrawingCache();
        }
        v.buildDrawingCache();
        Bitmap cacheBitmap = v.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }
        // The bitmap is copied because the cache bitmap is destroyed on the next line. The view's
        // original cache settings are then put back.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        v.destroyDrawingCache();
        v.setWillNotCacheDrawing(willNotCache);
        v.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }
}
