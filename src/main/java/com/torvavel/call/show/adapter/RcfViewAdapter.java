/*
 * Shows MediaModel entries as image rows in item_rcy, with Glide loading each image from its path;
 * unlike the other image adapters here, no placeholder is set.
 */
package com.torvavel.call.show.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.call.show.R;
import com.torvavel.call.show.entity.MediaModel;

import java.util.List;

public class RcfViewAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {
    public RcfViewAdapter(List<MediaModel> models) {
        super(R.layout.item_rcy,models);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaModel item) {
        Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.findView(R.id.img));
    }
}
