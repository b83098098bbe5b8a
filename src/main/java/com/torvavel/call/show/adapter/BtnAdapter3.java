/*
 * Binds BtnModel rows to item_btn3 by loading the image with Glide behind the ic_empty
 * placeholder, wrapping the title in hash signs and filling the time field with a random number.
 */
package com.torvavel.call.show.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.call.show.R;
import com.torvavel.call.show.entity.BtnModel;
import com.torvavel.call.show.util.Utils;

import java.util.List;

public class BtnAdapter3 extends BaseQuickAdapter<BtnModel, BaseViewHolder> {
    public BtnAdapter3(List<BtnModel> models) {
        super(R.layout.item_btn3,models);
    }

    @Override
    protected void convert(BaseViewHolder helper, BtnModel item) {
        Glide.with(getContext()).load(item.image).placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, "#" + item.title + "#");
        // The number is drawn anew on every bind, so a row shows a different value after it
        // scrolls back into view or is refreshed.
        helper.setText(R.id.time, "" + Utils.getRandomNum(9999,99999));
    }
}
