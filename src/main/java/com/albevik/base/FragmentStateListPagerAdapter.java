/*
 * Backs a ViewPager with a caller-supplied fragment list and optional titles, using
 * FragmentStatePagerAdapter, which removes off-screen fragments and keeps only their saved state.
 */
package com.albevik.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.albevik.utils.CollectionUtils;
import com.albevik.utils.log.Logs;

import java.util.ArrayList;
import java.util.List;

public class FragmentStateListPagerAdapter<T extends Fragment> extends FragmentStatePagerAdapter {
    List<T> fragments = new ArrayList<>();
    private List<String> titles;

    public FragmentStateListPagerAdapter(FragmentManager fm, List<T> fragments) {
        super(fm);
        // The list is stored as is, not copied.
        this.fragments = fragments;
    }

    public FragmentStateListPagerAdapter(FragmentManager fm, List<T> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null or empty titles give an empty title; otherwise titles needs an entry for every page
        // position.
        return CollectionUtils.isNotEmpty(titles) ? titles.get(position) : "";
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Logs.info("Life", "创建instantiateItem");
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every object makes the pager drop and rebuild all pages on
        // each notifyDataSetChanged, so list changes show up.
        return POSITION_NONE;
    }
}
