/*
 * Binds each BtnModel to an item_btn2 row by setting the icon from its image resource id and the
 * title text; rows get no click or selection handling here.
 */
package com.torvavel.call.show.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.call.show.R;
import com.torvavel.call.show.entity.BtnModel;

import java.util.List;

public class BtnAdapter2 extends BaseQuickAdapter<BtnModel,  BaseViewHolder> {
    public BtnAdapter2(List<BtnModel> models) {
        super(R.layout.item_btn2,models);
    }

    @Override
    protected void convert(BaseViewHolder helper, BtnModel item) {
        helper.setImageResource(R.id.img, item.img);
        helper.setText(R.id.title, item.title);
    }
}
