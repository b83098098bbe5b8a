/*
 * Binds article entries to item_article rows, each showing a Glide-loaded image and a title; the
 * list given to the constructor becomes the adapter's data.
 */
package com.torvavel.call.show.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.call.show.R;
import com.torvavel.call.show.entity.ArticleModel;

import java.util.List;

public class ArticleAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public ArticleAdapter(List<ArticleModel> models) {
        super(R.layout.item_article,models);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {
        // The ic_empty placeholder fills the image view until Glide finishes loading item.img.
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.title);
    }
}
