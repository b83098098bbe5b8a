/*
 * Settings screen on the ad-capable fragment base. On init it sets the personalised-recommendation
 * icon from the flag held by TTAdManagerHolder, shows or hides the provider label, and loads a
 * feed ad into the frame. Clicks on the four bound views either flip that shared flag, keeping
 * icon and stored flag in step, or open the policy, agreement or feedback screens.
 */
package com.torvavel.call.show.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavel.call.show.R;
import com.torvavel.call.show.activity.FeedbackActivity;
import com.torvavel.call.show.activity.PrivacyActivity;
import com.torvavel.call.show.ad.AdFragment;
import com.torvavel.call.show.ad.TTAdManagerHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends AdFragment{

    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @BindView(collection.cream.wallpaper.themes.R.id.topBar)
    QMUITopBarLayout topBar;


    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.tv_provider)
    TextView tvProvider;

    /**
     * Shown in the footer label; setting this to an empty string or null hides the label in init
     * instead.
     */
    private String provider = "粤ICP备2023133403号-15A";

    @Override
    protected void init() {
        // The icon is read from the stored flag each time the view is built, so a change made on
        // an earlier visit is reflected here.
        if(TTAdManagerHolder.getNoticeState()){
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        }else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }

        if (TextUtils.isEmpty(provider)) {
            tvProvider.setVisibility(View.GONE);
        } else {
            tvProvider.setVisibility(View.VISIBLE);
            tvProvider.setText(provider);
        }
        // The feed ad is placed inside flFeed, the frame bound from the layout.
        showFeedAd(flFeed);
    }



    /**
     * One handler serves all four ids and switches on the clicked view's id.
     */
    @OnClick({R.id. qib_user_notice,R.id.qib_private, R.id.qib_user, R.id.qib_advice})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id. qib_user_notice:
                // Reads the current flag and writes its opposite, changing icon, stored flag and
                // toast together; for example, flag true gives the close icon, updateNotice(false)
                // and the "closed" toast.
                if(TTAdManagerHolder.getNoticeState()){
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    TTAdManagerHolder.updateNotice(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭",Toast.LENGTH_SHORT).show();
                }else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    TTAdManagerHolder.updateNotice(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.qib_private:
                //隐私政策
                PrivacyActivity.showRule(getContext(), PrivacyActivity.ShowPolicy);
                break;
            case R.id.qib_user:
                //用户协议
                PrivacyActivity.showRule(getContext(), PrivacyActivity.ShowUserAgreement);
                break;
            case R.id.qib_advice:
                //意见反馈
                Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);
                break;
        }


    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound above, or binding fails when the view is created.
        return R.layout.fragment_setting_ui;
    }
}
