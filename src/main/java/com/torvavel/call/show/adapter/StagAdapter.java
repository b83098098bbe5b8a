/*
 * Staggered image list of string sources whose rows alternate between two heights. All binding
 * happens in onBindViewHolder, which sizes the image view by position and then loads the image, so
 * convert is left empty.
 */
package com.torvavel.call.show.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.call.show.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class StagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public StagAdapter() {
        super(R.layout.item_stag);
    }
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        View view = holder.findView(R.id.img);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Even positions get 205 dp and odd positions 156 dp; position 3 gives 3 % 2 = 1, so it
        // gets 156 dp converted to pixels for the screen density.
        if(position % 2 == 0){
            layoutParams.height = QMUIDisplayHelper.dp2px(getContext(),205);
        }else if(position % 2 == 1){
            layoutParams.height = QMUIDisplayHelper.dp2px(getContext(),156);
        }
        view.setLayoutParams(layoutParams);
        // The image is loaded at the width and height just set on the layout params, so it is
        // decoded for the resized slot.
        Glide.with(getContext())
                .load(getItem(position))
                .placeholder(R.mipmap.ic_empty)
                .override(layoutParams.width,layoutParams.height)
                .into((ImageView) view);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
