/*
 * A row that heads a store's group in a list, reading id, image and name through StoreInfo and
 * opening that store's detail screen when tapped.
 */
package com.albevik.mine;

import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.storeshow.StoreDetailActivity;

/**
 * The layout comes from getLevel, which returns the level given at construction.
 */
public class StoreHeaderItem extends ItemNode {
    public interface StoreInfo {
        String getStoreId();
        String getStoreImage();
        CharSequence getName();
    }

    public StoreInfo storeInfo;
    private int level;

    public StoreHeaderItem(int level, StoreInfo storeInfo) {
        super(1);
        this.level = level;
        this.storeInfo = storeInfo;
    }

    @Override
    public int getLevel() {
        return level;
    }

    // 打开店铺详情
    public void onStoreClick(View view) {
        StoreDetailActivity.start(view.getContext(), storeInfo.getStoreId());
    }
}
