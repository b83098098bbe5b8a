/*
 * Activity that plays a video from a URL or path in a plain VideoView under a top bar whose back
 * button finishes it. playVideo is the entry point: it puts the "title" and "url" extras that init
 * reads when the activity starts.
 */
package orange.light.wallpaper.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.VideoView;

import collection.cream.wallpaper.themes.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.torvavel.call.show.base.BaseActivity;

public class SimplePlayer extends BaseActivity {

    public static void playVideo(Context context, String title, String url) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(getIntent().getStringExtra("title"));
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setVideoPath(getIntent().getStringExtra("url"));
        // Playback is requested at once; VideoView starts it as soon as the source is prepared.
        videoView.start();
    }
}
