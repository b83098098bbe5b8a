package orange.light.wallpaper.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import collection.cream.wallpaper.themes.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import orange.light.wallpaper.activity.FeedbackActivity;
import orange.light.wallpaper.activity.PrivacyActivity;
import orange.light.wallpaper.ad.AdFragment;
import orange.light.wallpaper.ad.PersonalRecommendConfig;

public class SettingFragment extends AdFragment {

    private String icpNumber = "粤ICP备2000000000号-1A";

    @BindView
    FrameLayout flFeed;
    @BindView
    ImageView qib_user_notice;
    @BindView
    QMUITopBarLayout topBar;
    @BindView
    TextView tvProvider;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {

        if (PersonalRecommendConfig.isEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }

        if (TextUtils.isEmpty(icpNumber)) {
            tvProvider.setVisibility(View.GONE);
        } else {
            tvProvider.setVisibility(View.VISIBLE);
            tvProvider.setText(icpNumber);
        }

        showBannerAd(flFeed);
    }

    @OnClick
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.qib_user_notice:
                if (PersonalRecommendConfig.isEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    PersonalRecommendConfig.setEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    PersonalRecommendConfig.setEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.qib_private:
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.qib_user:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.qib_advice:
                Intent likeIntent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(likeIntent);
                break;
        }
    }
}
