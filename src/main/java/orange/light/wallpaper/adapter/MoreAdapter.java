/*
 * Shows a list of plain image URL strings, one per item_more row, in the row's img view.
 */
package orange.light.wallpaper.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import collection.cream.wallpaper.themes.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MoreAdapter(List<String> data) {
        super(R.layout.item_more, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // Each string goes straight to Glide as the load source, with default_icon shown while it
        // loads.
        Glide.with(getContext())
                .load(item)
                .placeholder(R.mipmap.default_icon)
                .into((ImageView) helper.findView(R.id.img));
    }
}
