/*
 * Serves a caller-built fragment list to a ViewPager2 through FragmentStateAdapter, hosted by
 * either an activity or a parent fragment. Page count and each page come straight from the list
 * passed in, and setupWithViewPager links a TabLayout to the pager and applies the titles, if any,
 * to its tabs.
 */
package com.torvavel.call.show.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.torvavel.call.show.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class FragmentAdapter2 extends FragmentStateAdapter {
private ArrayList<String> titles = null;
/**
 * Unlike FragmentAdapter, a null list is kept as null here, so getItemCount and createFragment
 * would throw on it.
 */
private  final ArrayList<BaseFragment> fragments;

    public FragmentAdapter2(@NonNull FragmentActivity fragmentActivity, ArrayList<BaseFragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    public FragmentAdapter2(@NonNull FragmentActivity fragmentActivity, ArrayList<BaseFragment> fragments, ArrayList<String> titles) {
        super(fragmentActivity);
        this.fragments = fragments;
        this.titles = titles;
    }
    public FragmentAdapter2(@NonNull Fragment fragment,ArrayList<BaseFragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    public FragmentAdapter2(@NonNull Fragment fragment, ArrayList<BaseFragment> fragments, ArrayList<String> titles) {
        super(fragment);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    /**
     * The pager must already have an adapter when attach runs; the true flag makes the mediator
     * rebuild tabs when the adapter's data changes, and tabs get no text unless the title count
     * equals the fragment count.
     */
    public void setupWithViewPager(TabLayout tabLayout, ViewPager2 viewPager2) {
        TabLayoutMediator tabLayoutMediator= new TabLayoutMediator(tabLayout, viewPager2,true,(tab, position) -> {
            if (titles != null && titles.size() == fragments.size()) {
                tab.setText(titles.get(position));
            }
        });
        tabLayoutMediator.attach();
    }
}
