/*
 * Lists audio entries with a play or pause toggle, where at most one row is playing, tracked by
 * checkPosition. Binding shows the pause icon on the playing row and the play icon on the rest.
 * Tapping a row flips that state, redraws the affected rows and reports the new choice to the
 * Listener, passing null when playback is turned off.
 */
package com.torvavel.call.show.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.call.show.R;
import com.torvavel.call.show.entity.AudioModel;

public class MusicAdapter extends BaseQuickAdapter<AudioModel, BaseViewHolder> {
    /**
     * -1 means no row is playing.
     */
    private int checkPosition = -1;
    private Listener mListener;

    public MusicAdapter() {
        super(R.layout.item_music);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.c_icon_audio).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title,item.getTitle());
        ImageView play = ((ImageView) helper.getView(R.id.play));
        // The position is captured when the row is bound, and the click handler below is replaced
        // on every bind, so the handler always holds the row's latest bound position.
        int itemPosition = getItemPosition(item);
        if (checkPosition == itemPosition) {
            play.setImageResource(R.mipmap.c_icon_pause);
        } else {
            play.setImageResource(R.mipmap.c_icon_play);
        }
        helper.itemView.setOnClickListener(v -> {
            Log.d("89757", "适配器: 0");
            Log.d("89757", "适配器: " + checkPosition + "=" + itemPosition);
            // Tapping the playing row stops it: only that row is redrawn and the listener receives
            // null.
            if (checkPosition == itemPosition) {
                checkPosition = -1;
                Log.d("89757", "适配器: 00");
                notifyItemChanged(itemPosition);
                if (mListener != null) {
                Log.d("89757", "适配器: 000");

                    mListener.updateCheck(null);
                }

            } else {
                Log.d("89757", "适配器: 01");

                // The old position is saved first so its row switches back to the play icon;
                // moving from row 2 to 5 redraws rows 2 and 5.
                int preCheckPosition = checkPosition;

                checkPosition = itemPosition;
                //更新状态成未状态
                notifyItemChanged(preCheckPosition);
                //更新状态为播放状态
                notifyItemChanged(checkPosition);

                if (mListener != null) {
                    Log.d("89757", "适配器: 010");
                    mListener.updateCheck(item);
                }
            }


        });
    }

    public MusicAdapter setListener(MusicAdapter.Listener listener) {
        mListener = listener;
        return this;
    }

    public interface Listener {
        void updateCheck(AudioModel item);
    }

}
