/*
 * Settings screen that shows and toggles a stored notice flag, shows a provider line, hosts a feed
 * ad and opens the policy, agreement and feedback screens. init draws the current state from
 * TTAdManagerHolder. viewClick either flips and stores that flag or starts the chosen screen.
 */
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
import com.torvavel.call.show.activity.PrivacyActivity;
import com.torvavel.call.show.ad.AdFragment;
import com.torvavel.call.show.ad.TTAdManagerHolder;

public class SettingFragment extends AdFragment {

    /**
     * Text for tvProvider; init hides that view when this is empty and shows it with this text
     * otherwise.
     */
    private String icpNumber = "粤ICP备2000000000号-1A";

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_provider)
    TextView tvProvider;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void init() {

        // The icon follows the stored flag: the open icon when true, the closed icon when false.
        if (TTAdManagerHolder.getNoticeState()) {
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

        // The feed ad is placed in flFeed after the icon and provider line are set.
        showFeedAd(flFeed);
    }

    @OnClick
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.qib_user_notice:
                // Reads the stored flag, then sets the icon, stores the opposite value and shows a
                // toast, so each tap inverts the flag exactly once.
                if (TTAdManagerHolder.getNoticeState()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    TTAdManagerHolder.updateNotice(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    TTAdManagerHolder.updateNotice(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            // Policy and user agreement open in the same activity and are told apart by the
            // constant passed.
            case R.id.qib_private:
                PrivacyActivity.showRule(getContext(), PrivacyActivity.ShowPolicy);
                break;
            case R.id.qib_user:
                PrivacyActivity.showRule(getContext(), PrivacyActivity.ShowUserAgreement);
                break;
            case R.id.qib_advice:
                // Feedback opens as a separate activity with no extras.
                Intent likeIntent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(likeIntent);
                break;
        }
    }
}
