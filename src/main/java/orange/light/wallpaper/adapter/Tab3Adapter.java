/*
 * Displays CollectionModel entries in item_tab3 rows by loading each entry's path into the row's
 * img view through Glide.
 */
package orange.light.wallpaper.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import collection.cream.wallpaper.themes.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import orange.light.wallpaper.entity.CollectionModel;

public class Tab3Adapter extends BaseQuickAdapter<CollectionModel, BaseViewHolder> {
    public Tab3Adapter(List<CollectionModel> data) {
        super(R.layout.item_tab3, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CollectionModel item) {
        // getPath() goes to Glide unchanged as the source, and default_icon fills the view until
        // loading finishes.
        Glide.with(getContext())
                .load(item.getPath())
                .placeholder(R.mipmap.default_icon)
                .into((ImageView) helper.findView(R.id.img));
    }
}
