/*
 * Supplies a pager with pages of essays, one RankSection holder per page. setData stores the page
 * list, drops holders past the last page and pushes each non-empty page into its holder.
 * instantiateItem creates or reuses the holder for a position, re-runs setData so every holder
 * matches the current data, and then attaches the holder's root view. destroyItem only detaches
 * the view, so the holder stays in the list and is reused on the next instantiate.
 */
package com.albevik.playershow.ratingactive.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.data.bean.Essay;
import com.albevik.playershow.ratingactive.ui.section.RankSection;
import com.albevik.ui.PageView;
import com.albevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class RatingPagerAdapter extends PagerAdapter {
    private List<RankSection> holders = new ArrayList<>();
    private List<List<Essay>> essayPages = new ArrayList<>();
    private PageView host;

    public RatingPagerAdapter(PageView host) {
        this.host = host;
    }

    public void setData(List<List<Essay>> essayPages) {
        this.essayPages = essayPages;

        trimHolders(essayPages, holders);

        for (int index = 0; index < holders.size(); index++) {
            RankSection holder = holders.get(index);
            // Empty pages and null slots left by getHolder are skipped, so a holder keeps its
            // earlier essays when its page comes back empty.
            if (CollectionUtils.isNotEmpty(essayPages.get(index)) && holder != null) {
                holder.setEssays(essayPages.get(index));
            }
        }
    }

    // 页面比holder少时，去掉多余的holder
    private void trimHolders(List<List<Essay>> essayPages, List<RankSection> holders) {
        int holderCount = holders.size();
        int pageCount = essayPages.size();
        if (holderCount > pageCount) {
            // Removes from the end so that lower indices don't shift. For example, 5 holders and 3
            // pages removes index 4 and then index 3.
            for (int index = holderCount - 1; index >= pageCount; index--) {
                holders.remove(index);
            }
        }
    }

    private RankSection getHolder(int position, ViewGroup parent) {
        RankSection holder;
        // Any position without a holder gets a new one stored at its own index, so its index
        // matches its page even when positions arrive out of order.
        try {
            holder = holders.get(position);
        } catch (Exception e) {
            holder = null;
        }
        if (holder == null) {
            holder = new RankSection(parent, host);
            while (holders.size() <= position) {
                holders.add(null);
            }
            holders.set(position, holder);
        }
        return holder;
    }

    @Override
    public int getItemPosition(Object object) {
        // A holder trimmed by setData is no longer in the list, so the pager is told to drop that
        // page. Kept holders get PagerAdapter's default, POSITION_UNCHANGED.
        return holders.contains(object) ? super.getItemPosition(object) : PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return essayPages == null ? 0 : essayPages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The holder returned by instantiateItem is matched to its page through the holder's root
        // view.
        return view == ((RankSection) object).getRootView();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RankSection holder = getHolder(position, container);
        setData(essayPages);
        container.addView(holder.getRootView());
        return holder;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((RankSection) object).getRootView());
    }
}
