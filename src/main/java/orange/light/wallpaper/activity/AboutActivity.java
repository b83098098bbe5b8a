package orange.light.wallpaper.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import collection.cream.wallpaper.themes.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import orange.light.wallpaper.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initData() {
        topBar.n("关于我们");
        topBar.k(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        version.setText("V1.2");
    }

    private void onBackClick(View view) {
        finish();
    }
}
