/*
 * Shows string tabs as buttons with one selected tab, row 0 at the start, drawn in black text on
 * bg_t while the rest use grey text on bg_f. The button's click handler moves the selection,
 * redraws the old and new tabs and reports the tapped string to the Listener. It passes null when
 * the already selected tab is tapped again.
 */
package com.torvavel.call.show.adapter;

import android.graphics.Color;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.call.show.R;

import java.util.List;

public class TabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int chekposition = 0;
    public TabAdapter(List<String> models){
        super(R.layout.item_tab,models);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.btn,item);
        Button btn = (Button) helper.getView(R.id.btn);
       // The index is looked up from the string value, so duplicate labels all resolve to the
       // first match.
       int  itemPosition = getItemPosition(item);
        if(chekposition == itemPosition){
            btn.setTextColor(Color.parseColor("#000000"));
            btn.setBackgroundResource(R.mipmap.bg_t);
        }else {
            btn.setTextColor(Color.parseColor("#666666"));
            btn.setBackgroundResource(R.mipmap.bg_f);
        }
        // The click handler sits on the button rather than the row and is replaced on each bind,
        // capturing this bind's position.
        btn.setOnClickListener(v -> {
                if (chekposition == itemPosition) {
                // 点击选中条目
                if(mListener != null){
                    mListener.click(null);
                }
                } else {
                    // 保存选中前位置
                    int prePosition = chekposition;
                    // 更新选中位置
                    chekposition = itemPosition;
                    // 通知选中位置变化
                        notifyItemChanged(prePosition);
                        // Redrawing both positions restyles the old tab as unselected and the new
                        // one as selected.
                        notifyItemChanged(chekposition);
                    if(mListener != null){
                        mListener.click(item);
                    }
                }
        });
    }

    public Listener mListener;
    public void setBtnListener(Listener listener){
        mListener = listener;
    }
    public interface Listener{
        void click(String item);
    }
}
