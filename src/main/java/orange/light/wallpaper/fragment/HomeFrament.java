/*
 * Hosts two child fragments in a pager that changes pages only through two toggle buttons, and
 * shows a feed ad in a frame. init shows the ad, marks the first button selected and then builds
 * the pager. After that, each button click moves the pager to page 0 or 1, and each page change is
 * posted on the default EventBus as an OpMain1VideoEvent carrying the new position.
 */
package orange.light.wallpaper.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import collection.cream.wallpaper.themes.R;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.List;

import com.torvavel.call.show.ad.AdFragment;
import com.torvavel.call.show.base.BaseFragment;
import orange.light.wallpaper.entity.OpMain1VideoEvent;

import org.greenrobot.eventbus.EventBus;

public class HomeFrament extends AdFragment {

    @BindView(R.id.paer)
    QMUIViewPager viewPager;
    @BindView(R.id.btn_dt)
    QMUIAlphaImageButton btn_dt;
    @BindView(R.id.btn_jt)
    QMUIAlphaImageButton btn_jt;
    @BindView(R.id.fl)
    FrameLayout fl;

    /**
     * Pages in display order: index 0 is HomeSubFragmentOne and index 1 is HomeSubFragmentTwo,
     * matching the item numbers the two buttons select.
     */
    private List<BaseFragment> fragments;
    /**
     * Button currently marked selected; init sets it before any click can arrive, so onClick can
     * dereference it.
     */
    private QMUIAlphaImageButton selectedButton;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new HomeSubFragmentOne());
        fragments.add(new HomeSubFragmentTwo());

        viewPager.setAdapter(new FragmentListAdapter(getChildFragmentManager(), fragments));
        // With swiping off, the page changes only when a button calls setCurrentItem.
        viewPager.setSwipeable(false);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tells subscribers which page is now shown; the pager reports only real position
                // changes, so tapping the already selected button posts nothing.
                EventBus.getDefault().post(new OpMain1VideoEvent(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void init() {
        showFeedAd(fl);
        btn_dt.setSelected(true);
        btn_jt.setSelected(false);
        selectedButton = btn_dt;
        initViewPager();
    }

    @OnClick
    public void onClick(View view) {
        // Clears the old selection first; each case then sets both buttons explicitly and records
        // the new one.
        selectedButton.setSelected(false);
        switch (view.getId()) {
            case R.id.btn_dt:
                btn_dt.setSelected(true);
                btn_jt.setSelected(false);
                selectedButton = btn_dt;
                viewPager.setCurrentItem(0);
                break;
            case R.id.btn_jt:
                btn_dt.setSelected(false);
                btn_jt.setSelected(true);
                selectedButton = btn_jt;
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected void fragmentAdClose() {

    }

    /**
     * Serves the list built in initViewPager, returning the same fragment instances on every call
     * instead of creating new ones.
     */
    private class FragmentListAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public FragmentListAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }

}
