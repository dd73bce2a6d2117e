/*
 * Pager adapter that serves fragments from a caller-supplied list, one page per element, with
 * optional titles from a parallel list. The constructors store the list references, and pages are
 * looked up by index on each call.
 */
package com.albevik.base;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.albevik.utils.CollectionUtils;

import java.util.List;

public class FragmentListAdapter<T extends Fragment> extends FragmentStatePagerAdapter {

    private List<T> fragments;
    private List<CharSequence> titles;

    public FragmentListAdapter(FragmentManager fm, List<T> fragments){
        super(fm);
        this.fragments = fragments;
    }

    public FragmentListAdapter(FragmentManager fm, List<T> fragments, List<CharSequence> titles){
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position indexes titles directly, so each title matches the fragment at the same index;
        // otherwise every page gets an empty title.
        return CollectionUtils.isNotEmpty(titles) ? titles.get(position) : "";
    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no pager or fragment state, and restoreState below ignores whatever
        // it receives.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }
}
