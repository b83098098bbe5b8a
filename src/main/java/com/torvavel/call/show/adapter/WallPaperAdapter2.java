/*
 * Binds DataModel entries to item_wallpaper2 rows by loading each image with Glide behind the
 * ic_empty placeholder and setting the title. The adapter starts with no data, so callers supply
 * the list after construction.
 */
package com.torvavel.call.show.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.call.show.R;
import com.torvavel.call.show.entity.DataModel;

public class WallPaperAdapter2 extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public WallPaperAdapter2(){
        super(R.layout.item_wallpaper2);
    }
    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title,item.getTitle());
    }
}
