/*
 * Builds a two-tab home screen in which a tab segment drives a pager of two child fragments, with
 * a feed ad in its own frame. init shows the feed ad, then creates the tabs, then creates the
 * pages. setupWithViewPager links the segment to the pager, and because swiping is disabled, tab
 * taps are the only way to change pages. The ad-close hook is empty, so closing an ad changes
 * nothing here.
 */
package com.torvavel.call.show.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.torvavel.call.show.R;
import com.torvavel.call.show.ad.AdFragment;
import com.torvavel.call.show.base.BaseFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

public class HomeFrament extends AdFragment {

    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    @BindView(R.id.pager)
    QMUIViewPager pager;


    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private ArrayList<BaseFragment> mPages;


    @Override
    protected void init() {
        showFeedAd(flFeed);
        initTabs();
        initPages();
    }

    @Override
    protected void fragmentAdClose() {

    }


    private void initTabs() {
        // The builder is shared, so the style set here applies to both tabs, and each setText
        // followed by build yields one tab.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        // Colors and text sizes are given as normal then selected: white at 16sp normally, and the
        // blue-grey at 18sp when selected, with sp converted to pixels for this device.
        builder.setSelectedIconScale((float) 1.0)
                .setColor(Color.parseColor("#FFFFFF"), Color.parseColor("#7296C5"))
                .setTextSize(QMUIDisplayHelper.sp2px(getContext(), 16), QMUIDisplayHelper.sp2px(getContext(), 18))
                .setDynamicChangeIconColor(false);
        QMUITab tab = builder.setText("静态壁纸").setDynamicChangeIconColor(false).skinChangeWithTintColor(false).build(getContext());
        QMUITab tab1 = builder.setText("动态壁纸").setDynamicChangeIconColor(false).skinChangeWithTintColor(false).build(getContext());


        tabSegment.addTab(tab);
        tabSegment.addTab(tab1);
        // notifyDataChanged makes the segment render the tabs that were just added.
        tabSegment.notifyDataChanged();
    }

    private void initPages() {
        mPages = new ArrayList<>();
        // Page order must match tab order, so index 0 pairs with the first tab and index 1 with
        // the second.
        mPages.add(new ShareFrament());
        mPages.add(new ShareFrament2());

        // The child fragment manager makes this fragment, not the hosting activity, the owner of
        // the pages.
        pager.setAdapter(new PagerAdapter(getChildFragmentManager(), mPages));
        pager.setSwipeable(false);
        // Passing false keeps the tabs built in initTabs instead of taking titles from the
        // adapter, which defines no getPageTitle.
        tabSegment.setupWithViewPager(pager, false);
    }


    /**
     * Serves pages straight from the list. getCount is the list size, so every index the pager
     * requests falls inside it.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragmentList;

        public PagerAdapter(FragmentManager fragmentManager, List<BaseFragment> list) {
            super(fragmentManager);
            this.fragmentList = list;
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }
}
