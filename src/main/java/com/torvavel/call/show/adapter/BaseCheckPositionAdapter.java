/*
 * Tracks one checked row for a quick-adapter list, starting at row 0, so subclasses can style that
 * row while binding.
 */
package com.torvavel.call.show.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    protected int baseCheckPosition = 0;

    public BaseCheckPositionAdapter(int layoutResId, List<T> models) {
        super(layoutResId,models);
    }

    /**
     * Saves the old position before overwriting it so both rows rebind; moving from 0 to 3
     * refreshes rows 0 and 3, while an unchanged position redraws nothing and returns false.
     */
    public boolean updateCheckPosition(int position) {
        if(baseCheckPosition == position){
            return false;
        }
        int checkPo = baseCheckPosition;
        this.baseCheckPosition = position;
        notifyItemChanged(checkPo);
        notifyItemChanged(baseCheckPosition);
        return true;
    }

    public int getBaseCheckPosition() {
        return baseCheckPosition;
    }
}
