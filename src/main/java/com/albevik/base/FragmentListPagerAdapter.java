/*
 * Backs a ViewPager with a caller-supplied list of fragments, index for index, plus optional page
 * titles. FragmentPagerAdapter keeps each created fragment in the FragmentManager.
 */
package com.albevik.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.albevik.utils.CollectionUtils;
import com.albevik.utils.log.Logs;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {
    List<T> fragments = new ArrayList<>();
    private List<String> titles;

    public FragmentListPagerAdapter(FragmentManager fm, List<T> fragments) {
        super(fm);
        // The caller's list is stored as is, so getCount follows later changes to it.
        this.fragments = fragments;
    }

    public FragmentListPagerAdapter(FragmentManager fm, List<T> fragments, List<String> titles) {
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
    public int getItemPosition(Object object) {
        int position = super.getItemPosition(object);
        // Returns the superclass answer, which by default keeps existing pages on
        // notifyDataSetChanged.
        return position;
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
}
