/*
 * Shows DataModel entries as image-only rows in item_cf, with Glide loading each image and showing
 * the ic_empty placeholder until it arrives; no text or click handling is bound.
 */
package com.torvavel.call.show.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.call.show.R;
import com.torvavel.call.show.entity.DataModel;

import java.util.List;

public class CFAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public CFAdapter(List<DataModel> models){
        super(R.layout.item_cf,models);
    }
    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.img));
    }
}
