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

import com.qmuiteam.qmui.g.e_2;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import orange.light.wallpaper.ad.AdActivity;
import orange.light.wallpaper.ad.AdConfig;
import orange.light.wallpaper.ad.InterstitialAdManager;
import orange.light.wallpaper.base.BaseFragment;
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

    private ArrayList<BaseFragment> fragments;

    private final Map<String,String> ADS = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    private void setupViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new SettingFragment());

        viewPager.setAdapter(new FragmentsAdapter(getSupportFragmentManager(), fragments));
        viewPager.setSwipeable(false);
        tabSegment.M(viewPager, false);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
               EventBus.getDefault().l(new OpMain1VideoEvent(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void initData() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        setupTabs();
        setupViewPager();
        setupAd();
    }


    private void setupTabs() {

        QMUITabBuilder builder = tabSegment.G();
        builder.j(null, Typeface.DEFAULT_BOLD);
        builder.g(1f);
        builder.i(e_2.k(this, 11), e_2.k(this, 11));
        builder.b(false);
        builder.e(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        builder.f(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        builder.h("壁纸");
        builder.b(false);
        builder.k(false);
        QMUITab tab1 = builder.a(this);

        builder.e(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        builder.f(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        builder.h("每日精选");
        builder.b(false);
        builder.k(false);
        QMUITab tab2 = builder.a(this);

        builder.e(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        builder.f(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        builder.h("收藏");
        builder.b(false);
        builder.k(false);
        QMUITab tab3 = builder.a(this);

        builder.e(ContextCompat.getDrawable(this, R.mipmap.tab5_nor));
        builder.f(ContextCompat.getDrawable(this, R.mipmap.tab5_sel));
        builder.h("个人中心");
        builder.b(false);
        builder.k(false);
        QMUITab tab4 = builder.a(this);

        tabSegment.p(tab1);
        tabSegment.p(tab2);
        tabSegment.p(tab3);
        tabSegment.p(tab4);
        tabSegment.A();

    }


    private void setupAd() {
        if (AdConfig.adsDisabled) return;

        if(AdConfig.adMode == 2){
            InterstitialAdManager manager = InterstitialAdManager.getInstance();
            manager.setActivity(this);
            manager.loadAd(false);

        }
        showInterstitialAd(bannerView);

    }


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
