/*
 * Pages a list of wallpaper models in a ViewPager, where each page either loops an .mp4 video
 * behind a poster image or shows a still image loaded with Glide, and carries set, collect,
 * download and share buttons reported through ActionListener. Pages removed by the pager are kept
 * and reused, and each page's PageHolder is stored as the view's tag. The shared currentPosition
 * decides which page may play: setCurrentPosition starts that page and pauses the rest, while
 * playedPages marks videos that reached playback so resumeVideo can restart them.
 */
package orange.light.wallpaper.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import collection.cream.wallpaper.themes.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import orange.light.wallpaper.entity.CollectionModel;
import orange.light.wallpaper.entity.DongTaiBiZhiModel;
import orange.light.wallpaper.view.CustomVideoView;

import org.litepal.LitePal;

public class ShowAdapter extends PagerAdapter {
    private final List<DongTaiBiZhiModel> models;
    /**
     * Captured on the first instantiateItem call; resumeVideo and setCurrentPosition walk its
     * children, so they need at least one page to have been instantiated first.
     */
    private ViewGroup container;
    /**
     * Views detached by destroyItem, handed out again oldest first by instantiateItem; each still
     * carries its PageHolder tag.
     */
    private final List<View> recycledViews = new ArrayList<>();
    private int currentPosition;
    /**
     * Positions whose video was prepared while it was the current page; entries are only ever
     * added, never removed.
     */
    private final Map<Integer, Boolean> playedPages = new HashMap<>();
    private ActionListener listener;

    public ShowAdapter(@NonNull List<DongTaiBiZhiModel> models) {
        this(models, 0);
    }

    public ShowAdapter(@NonNull List<DongTaiBiZhiModel> models, int firstPosition) {
        this.models = models;
        this.currentPosition = firstPosition;
    }

    /**
     * Restarts the current page's video if it has played before; otherwise it shows the poster and
     * progress bar and leaves starting to onPrepared. Only pages still attached to the container
     * are visited.
     */
    public void resumeVideo() {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            PageHolder holder = (PageHolder) child.getTag();
            if (holder.position == currentPosition && models.get(currentPosition).getMovUrl().endsWith(".mp4")) {
                if (!playedPages.containsKey(currentPosition)) {
                    holder.imageView.setVisibility(View.VISIBLE);
                    holder.playButton.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.VISIBLE);
                } else {
                    holder.videoView.start();
                }
            }
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view); //删除页卡
        // Kept for reuse by instantiateItem rather than discarded.
        recycledViews.add(view);
    }

    public void setListener(ActionListener listener) {

        this.listener = listener;
    }

    /**
     * Moves playback to the given page: if it is a video page, it hides its poster and play button
     * and starts, while every other attached video page pauses and shows its play button. Image
     * pages are left untouched.
     */
    public void setCurrentPosition(int currentPosition) {
        // Returning before touching any view means a repeated call for the same page keeps the
        // paused or playing state the user chose with a tap.
        if (currentPosition == this.currentPosition) return;
        this.currentPosition = currentPosition;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            PageHolder holder = (PageHolder) child.getTag();
            String movUrl = models.get(holder.position).getMovUrl();
            boolean isVideo = movUrl.endsWith(".mp4");
            if (holder.position == currentPosition) {
                if (isVideo) {
                    holder.playButton.setVisibility(View.GONE);
                    holder.imageView.setVisibility(View.GONE);
                    holder.videoView.start();
                }
            } else if (isVideo) {
                holder.playButton.setVisibility(View.VISIBLE);
                holder.videoView.pause();
            }
        }
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and re-instantiate every page on
        // notifyDataSetChanged, so all pages rebind to the current list.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (this.container == null) {
            this.container = container;
        }
        Context context = this.container.getContext();
        View view = null;
        if (recycledViews.size() > 0) {
            view = recycledViews.get(0);
            recycledViews.remove(0);
        }
        PageHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_show, container, false);
            holder = new PageHolder(context, view);
        } else {
            holder = (PageHolder) view.getTag();
        }
        // Must be set before loading, because onPrepared and the adapter's playback loops compare
        // it with currentPosition.
        holder.position = position;
        String movUrl = models.get(position).getMovUrl();
        String gifUrl = models.get(position).getGifUrl();
        // Only a URL ending exactly in lowercase .mp4 takes the video path; any other URL, for
        // example one ending in .jpg or .gif, is loaded as an image.
        if (movUrl.endsWith(".mp4")) {
            holder.loadVideo(movUrl);
        } else {
            holder.loadImage(movUrl);
        }
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * One page's views and the position it currently shows; created once per inflated view and
     * rebound whenever that view is reused.
     */
    class PageHolder {
        Context context;
        CustomVideoView videoView;
        ProgressBar progressBar;
        ImageView imageView;
        ImageView playButton;
        QMUIAlphaTextView setButton;
        QMUIAlphaTextView collectButton;
        QMUIAlphaTextView downloadButton;
        QMUIAlphaTextView shareButton;
        int position;

        public PageHolder(Context context, View container) {
            this.context = context;
            videoView = container.findViewById(R.id.video_view);
            playButton = container.findViewById(R.id.video_view_play);
            imageView = container.findViewById(R.id.image_view);
            progressBar = container.findViewById(R.id.progress_bar);
            setButton = container.findViewById(R.id.qtv_set_show);
            QMUIAlphaTextView editButton = container.findViewById(R.id.qtv_edit);
            shareButton = container.findViewById(R.id.qtv_share);
            QMUIAlphaTextView previewButton = container.findViewById(R.id.qtv_preview);
            collectButton = container.findViewById(R.id.qtv_collection);
            downloadButton = container.findViewById(R.id.qtv_download);
            // Tagging the root lets recycled views and the adapter's loops recover the holder from
            // any page view.
            container.setTag(this);
        }

        /**
         * When the video is ready, the spinner is hidden on any page, but only the current page
         * drops its poster, starts and is recorded in playedPages; other pages wait for
         * setCurrentPosition.
         */
        private void onPrepared(MediaPlayer mp) {
            progressBar.setVisibility(View.GONE);
            if (currentPosition == position) {
                imageView.setVisibility(View.GONE);
                videoView.start();
                playedPages.put(position, true);
            }
        }

        /**
         * Rewinding and restarting on completion makes each video loop endlessly.
         */
        private void onCompletion(MediaPlayer mp) {
            videoView.seekTo(0);
            videoView.start();
        }

        /**
         * A tap on the video toggles playback, and the play button is visible only while paused.
         */
        private void togglePlayback(View v) {
            if (videoView.isPlaying()) {
                playButton.setVisibility(View.VISIBLE);
                videoView.pause();
            } else {
                playButton.setVisibility(View.GONE);
                videoView.start();
            }
        }

        private void onSetClick(String url, View view) {
            if (listener != null) {
                listener.onSet(url);
            }
        }

        /**
         * Toggles the collection entry for this URL: with no saved CollectionModel whose path
         * matches, one is saved and the icon turns checked; otherwise every matching row is
         * deleted and the icon reverts. The listener is told in both cases.
         */
        private void onCollectClick(String url, View view) {
            boolean find = LitePal.where("path=?", url).findFirst(CollectionModel.class) != null;
            if (!find) {
                CollectionModel model = new CollectionModel();
                model.setPath(url);
                model.save();
                updateCollectIcon(true);
            } else {
                LitePal.deleteAll(CollectionModel.class, "path=?", url);
                updateCollectIcon(false);
            }
            if (listener != null) {
                listener.onCollectionChanged();
            }
        }


        private void onDownloadClick(String url, View view) {
            if (listener != null) {
                listener.onDownload(url);
            }
        }

        private void onShareClick(String url, View view) {
            if (listener != null) {
                listener.onShare(url);
            }
        }


        private void loadImage(String url) {
            videoView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            // Both callbacks hide the spinner and return false, so Glide still places the image,
            // or handles the failure, into imageView itself.
            Glide.with(context)
                    .load(url)
                    .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(context, "加载图片失败！", Toast.LENGTH_SHORT).show();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            }).into(imageView);
            bindActions(url);
        }

        /**
         * The poster stays visible over the video until onPrepared hides it on the current page.
         */
        private void loadVideo(String url) {
            videoView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

            // The poster URL swaps the extension, e.g. .../a.mp4 becomes .../a.jpg; String.replace
            // changes every ".mp4" occurrence in the URL, not just the ending.
            String posterUrl = url.replace(".mp4", ".jpg");
            Glide.with(context).load(posterUrl).into(imageView);
            videoView.setVideoPath(url);
            videoView.setOnPreparedListener(mp -> {
                onPrepared(mp);
            });
            videoView.setOnCompletionListener(mp -> {
                onCompletion(mp);
            });
            videoView.setOnClickListener(v -> {
                togglePlayback(v);
            });
            bindActions(url);
        }

        /**
         * setCompoundDrawables uses the drawable's bounds as given, and these start empty, so they
         * are set to its minimum size first or the icon would not show.
         */
        private void updateCollectIcon(boolean findCollection) {
            int drawableId = findCollection ? R.mipmap.collect_check_icon : R.mipmap.collect_icon;
            Drawable topDrawable = ContextCompat.getDrawable(this.context, drawableId);
            if (topDrawable != null) {
                topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
                collectButton.setCompoundDrawables(null, topDrawable, null, null);
            }
        }

        /**
         * Rebinds every action button to this page's URL; since holders move between positions,
         * skipping this would leave buttons acting on an earlier page. The collect icon is
         * initialised from the stored collection.
         */
        private void bindActions(String url) {
            setButton.setOnClickListener(v -> onSetClick(url, v));
            CollectionModel model = LitePal.where("path=?", url).findFirst(CollectionModel.class);
            updateCollectIcon(model != null);
            collectButton.setOnClickListener(v -> onCollectClick(url, v));
            downloadButton.setOnClickListener(v -> onDownloadClick(url, v));
            shareButton.setOnClickListener(v -> onShareClick(url, v));
        }
    }

    /**
     * Callbacks for the page buttons, each given the page's URL; onCollectionChanged has an empty
     * default, so implementers may ignore collection changes.
     */
    public interface ActionListener {
        void onSet(String url);

        void onDownload(String url);

        void onShare(String url);

        default void onCollectionChanged() {

        }
    }
}
