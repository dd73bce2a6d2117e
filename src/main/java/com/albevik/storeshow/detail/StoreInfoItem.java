/*
 * List node for the store summary of a goods item. It turns the store's sell and fan counts into
 * strings at construction and opens the store detail page using a view's context. On bind it
 * renders the store's tags into the binding's container.
 */
package com.albevik.storeshow.detail;

import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.base.ItemNode;
import com.albevik.databinding.ItemStoreInfoBinding;
import com.albevik.network.bean.GoodsBean;
import com.albevik.storeshow.StoreDetailActivity;
import com.albevik.storeshow.helper.ImageListHelper;

public class StoreInfoItem extends ItemNode {
    public GoodsBean goods;
    private int viewType;
    public String sellCountText;
    public String fansCountText;

    public StoreInfoItem(GoodsBean goods, int viewType, int itemType) {
        super(itemType);
        this.goods = goods;
        this.viewType = viewType;

        sellCountText = "" + goods.store.sellCount;
        fansCountText = "" + goods.store.fansCount;
    }

    /**
     * Re-reads fansCount into its text; the sell count text is not refreshed here.
     */
    public void refreshFansCount() {
        fansCountText = "" + goods.store.fansCount;
    }

    public void openStoreDetail(View view) {
        StoreDetailActivity.start(view.getContext(), goods.store);
    }

    @Override
    public int getLevel() {
        return viewType;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        super.convert(holder);
        // Holders with any other binding type are left untouched.
        if (holder.getBinding() instanceof ItemStoreInfoBinding) {
            ItemStoreInfoBinding binding = (ItemStoreInfoBinding) holder.getBinding();
            ImageListHelper.showImages(goods.store.tags, binding.container, LayoutInflater.from(binding.getRoot().getContext()));
        }
    }
}
