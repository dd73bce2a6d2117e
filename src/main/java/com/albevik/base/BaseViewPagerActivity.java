package com.albevik.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Page of tabs over a ViewPager the subclass builds in its layout. The base follows the pager:
 * when a tab becomes current it calls onTabSelected, which marks that tab's fragment loaded.
 */
public abstract class BaseViewPagerActivity extends BaseActivity {

    protected int currentPosition;

    private ViewPager viewPager;

    protected abstract List<LazyLoadFragment> getFragments();

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        findViewPager();
    }

    private ViewPager findViewPager() {
        if (viewPager == null) {
            viewPager = find(getWindow().getDecorView());
            if (viewPager != null) {
                viewPager.addOnPageChangeListener(new PageChangeListener());
            }
        }
        return viewPager;
    }

    /**
     * Follows the pager: the selected page becomes current and the selection hooks run for it.
     */
    public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            onTabSelected(position);
        }
    }

    private static ViewPager find(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Makes the tab at position current and runs the selection hooks for it.
     */
    public void selectPage(int position) {
        ViewPager pager = findViewPager();
        if (pager != null && pager.getCurrentItem() != position) {
            pager.setCurrentItem(position);
            return;
        }
        currentPosition = position;
        onTabSelected(position);
    }

    public void onTabSelected(int position) {
        List<LazyLoadFragment> fragments = getFragments();
        if (fragments != null && position >= 0 && position < fragments.size()) {
            fragments.get(position).markLoaded();
        }
    }
}
