/*
 * Shows a static about screen with a top bar and a fixed version label, in the layout named by
 * getContentViewId.
 */
package orange.light.wallpaper.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import collection.cream.wallpaper.themes.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.torvavel.call.show.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getContentViewId() {
        return R.layout.about_ui;
    }

    /**
     * The topBar and version fields must already hold bound views when init runs.
     */
    @Override
    protected void init() {
        topBar.setTitle("关于我们");
        // The left image button's click finishes the activity, which closes the screen.
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        version.setText("V1.2");
    }

    private void onBackClick(View view) {
        finish();
    }
}
