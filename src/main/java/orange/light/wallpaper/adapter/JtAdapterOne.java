/*
 * Binds JingTaiBiZhiModel entries to rows inflated from item_jt_one, showing each entry's small
 * image URL in the row's img view.
 */
package orange.light.wallpaper.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import collection.cream.wallpaper.themes.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import orange.light.wallpaper.entity.JingTaiBiZhiModel;

public class JtAdapterOne extends BaseQuickAdapter<JingTaiBiZhiModel, BaseViewHolder> {

    public JtAdapterOne(List<JingTaiBiZhiModel> data) {
        super(R.layout.item_jt_one, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JingTaiBiZhiModel item) {
        // Glide loads asynchronously and shows default_icon until the image arrives; the cast
        // assumes item_jt_one defines img as an ImageView.
        Glide.with(getContext()).load(item.getSmallUrl()).placeholder(R.mipmap.default_icon).into((ImageView) helper.findView(R.id.img));
    }
}
