/*
 * Lists plain strings with one row marked as chosen, using the check position inherited from
 * BaseCheckPositionAdapter.
 */
package com.torvavel.call.show.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.call.show.R;

import java.util.List;

public class ChoiceAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {
    public ChoiceAdapter(List<String> models) {
        super(R.layout.item_choice,models);
        this.baseCheckPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.title, item);
        // The row index is looked up from the string's value, so with duplicate strings every copy
        // resolves to the first match and they are marked or unmarked together.
        if(baseCheckPosition == getItemPosition(item)){
            helper.getView(R.id.title).setSelected(true);
            helper.setVisible(R.id.check,true);
        }else {
            helper.getView(R.id.title).setSelected(false);
            helper.setVisible(R.id.check,false);
        }
    }
}
