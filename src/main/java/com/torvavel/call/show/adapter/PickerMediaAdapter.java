/*
 * Picker grid for media entries that keeps the picked items in checkModels, capped at
 * maxCheckSize. The adapter registers itself as its own item click handler, so taps change
 * membership and rebind rows, and convert reads checkModels to set each checkbox. Callers read the
 * selection through getCheckModels and get a maxPickerPrompt callback when the cap blocks a pick.
 */
package com.torvavel.call.show.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.call.show.R;
import com.torvavel.call.show.entity.MediaModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> implements OnItemClickListener {
    /**
     * Membership goes through contains and remove, so it depends on MediaModel equality;
     * getCheckModels hands out this same list.
     */
    private final ArrayList<MediaModel> checkModels = new ArrayList<>();
    private final int maxCheckSize;

    public PickerMediaAdapter(List<MediaModel> models, int maxSize) {
        super(R.layout.item_picker_media,models);
        setOnItemClickListener(this);
        this.maxCheckSize = maxSize;
    }
    /**
     * Copies the preselected items into the adapter's own list, so later adds or removes on the
     * caller's list do not change the selection.
     */
    public PickerMediaAdapter(List<MediaModel> models, int maxSize,ArrayList<MediaModel> checkModels) {
        super(R.layout.item_picker_media,models);
        setOnItemClickListener(this);
        this.maxCheckSize = maxSize;
        this.checkModels.clear();
        this.checkModels.addAll(checkModels);
    }



    @Override
    protected void convert(BaseViewHolder baseVierHolder, MediaModel mediaModel) {
        QMUIRadiusImageView2 imageView2=baseVierHolder.getView(R.id.qiv2_item);
        // flag 1 marks audio, shown with a fixed icon instead of a thumbnail
        if (mediaModel.getFlag()==1){
            imageView2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView2.setImageResource(R.drawable.icon_audio);
        }else {
            imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(mediaModel.getPath()).into(imageView2);
        }

        CheckBox checkBox = baseVierHolder.getView(R.id.cb_item);
        // The check state is set from checkModels on every bind, because a recycled row would
        // otherwise keep the previous item's check mark.
        checkBox.clearFocus();
        checkBox.setChecked(checkModels.contains(mediaModel));
        TextView durationView=baseVierHolder.getView(R.id.tv_item);
        // flag 0 has no duration to show
        if (mediaModel.getFlag()==0){
            durationView.setVisibility(View.GONE);
        }else {
            durationView.setVisibility(View.VISIBLE);
            durationView.setText(mediaModel.getDuration());
        }


    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MediaModel model = getItem(position);
        if (checkModels.contains(model)) {
            checkModels.remove(model);

            notifyItemChanged(position);
        } else if (maxCheckSize == 1 && checkModels.size() == maxCheckSize) {
            MediaModel preModel = checkModels.get(0);
            int preIndex = getItemPosition(preModel);
            checkModels.clear();
            notifyItemChanged(preIndex);
            checkModels.add(model);
            notifyItemChanged(position);
        } else {
            // For larger caps a pick at the limit is refused and only the listener is told; with
            // maxSize 3 and three picks, a fourth tap changes nothing.
            if (checkModels.size() == maxCheckSize) {
                // 提示
                if (mListener != null) {
                    mListener.maxPickerPrompt();
                }
            } else {
                checkModels.add(model);
                notifyItemChanged(position);
            }
        }
    }

    public ArrayList<MediaModel> getCheckModels() {
        return checkModels;
    }

    private Listener mListener;

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        void maxPickerPrompt();
    }
}
