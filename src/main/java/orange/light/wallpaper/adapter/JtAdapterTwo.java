/*
 * Binds DataModel entries to item_jt_two rows, showing each entry's image field in img and its
 * title field in the title text view.
 */
package orange.light.wallpaper.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import collection.cream.wallpaper.themes.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import orange.light.wallpaper.entity.DataModel;

public class JtAdapterTwo extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public JtAdapterTwo(List<DataModel> data) {
        super(R.layout.item_jt_two, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataModel item) {
        // Glide replaces any pending load on this reused ImageView, so a recycled row does not end
        // up with a previous entry's picture.
        Glide.with(getContext())
                .load(item.image)
                .placeholder(R.mipmap.default_icon)
                .into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
    }
}
