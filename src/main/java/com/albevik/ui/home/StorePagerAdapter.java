/*
 * Pages a fixed set of stores: each StoreBean is wrapped in an EmptyStoreItem when the adapter is
 * built, and each page is a fresh item_home_store view that the item fills through a
 * BaseViewHolder.
 */
package com.albevik.ui.home;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.R;
import com.albevik.network.bean.StoreBean;
import com.albevik.storeshow.detail.EmptyStoreItem;

import java.util.ArrayList;
import java.util.List;

public class StorePagerAdapter extends PagerAdapter {
    /**
     * Fixed after construction; an empty input gives zero pages.
     */
    private List<EmptyStoreItem> stores = new ArrayList<>();

    public StorePagerAdapter(List<StoreBean> storeBeans) {
        for (int i = 0; i < storeBeans.size(); i++) {
            stores.add(new EmptyStoreItem(storeBeans.get(i)));
        }
    }

    @Override
    public int getCount() {
        return stores.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        EmptyStoreItem item = stores.get(position);
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_store, container, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        // The view is added to the container and also returned as the page key, which
        // isViewFromObject compares by identity and destroyItem removes.
        container.addView(view);
        item.convert(holder);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
