/*
 * Hosts the app's four main pages in a view pager driven by a bottom tab segment, and loads ads on
 * top. init builds the tabs first, then creates the fragments and links the pager to the tab
 * segment, then requests ads. Each page change is posted on the default EventBus as the selected
 * position, so fragments subscribed to that event can react to being shown or hidden. Tab order
 * and fragment order must match, since tab index i selects fragment i.
 */
package orange.light.wallpaper;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import collection.cream.wallpaper.themes.R;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.torvavel.call.show.ad.AdActivity;
import com.torvavel.call.show.ad.AdConfig;
import com.torvavel.call.show.ad.AdManager;
import com.torvavel.call.show.base.BaseFragment;
import orange.light.wallpaper.entity.OpMain1VideoEvent;
import orange.light.wallpaper.fragment.HomeFrament;
import orange.light.wallpaper.fragment.SettingFragment;
import orange.light.wallpaper.fragment.Tab2Frament;
import orange.light.wallpaper.fragment.Tab3Frament;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends AdActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Filled in setupViewPager; list order is the page order the tabs point to.
     */
    private ArrayList<BaseFragment> fragments;

    private final Map<String,String> ADS = new HashMap<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    private void setupViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new SettingFragment());

        viewPager.setAdapter(new FragmentsAdapter(getSupportFragmentManager(), fragments));
        // Swiping is off, so pages change only through the tab segment.
        viewPager.setSwipeable(false);
        // Passing false keeps the tabs built in setupTabs instead of replacing them with titles
        // from the adapter, so setupTabs must run before this.
        tabSegment.setupWithViewPager(viewPager, false);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
               // Posts the new page index, for example 2 when the third tab is chosen, to
               // subscribers of this event.
               EventBus.getDefault().post(new OpMain1VideoEvent(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void init() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        setupTabs();
        setupViewPager();
        setupAd();
    }


    private void setupTabs() {

        // One builder is reused for all four tabs. The bold typeface, icon scale and 11sp text
        // size set here carry over to every tab, and each block below only swaps the icons and
        // label before calling build.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1f);
        builder.setTextSize(QMUIDisplayHelper.sp2px(this, 11), QMUIDisplayHelper.sp2px(this, 11));
        builder.setDynamicChangeIconColor(false);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        builder.setText("壁纸");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab1 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        builder.setText("每日精选");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab2 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        builder.setText("收藏");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab3 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel));
        builder.setText("个人中心");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab4 = builder.build(this);

        // Added in the same order as the fragments in setupViewPager, so tab i shows page i;
        // notifyDataChanged then refreshes the segment.
        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        tabSegment.notifyDataChanged();

    }


    private void setupAd() {
        // With ads disabled, neither the dialog nor the banner is requested.
        if (AdConfig.adDisable) return;

        // The dialog ad is requested only in holiday mode, while the banner below is requested in
        // every mode whenever ads are enabled.
        if(AdConfig.vacation == AdConfig.VACATION_HOLIDAY){
            AdManager.getInstance().setActivity(this).loadDialogAdNew();

        }
        showSecondPage_OneBanner(bannerView);

    }


    /**
     * Returns the fragment instances already built in setupViewPager by index rather than creating
     * them in getItem. The count follows the list size, which is four here.
     */
    private class FragmentsAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;
        public FragmentsAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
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
