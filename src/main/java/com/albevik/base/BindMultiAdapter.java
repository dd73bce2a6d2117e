package com.albevik.base;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Rows of several layouts: an item's level (its view type; the item type is its span count) picks the ItemHolder of that type,
 * whose layout the row inflates; binding as in BindSimpleAdapter. A BaseMultiItemQuickAdapter, as its
 * callers take it (raw: rows are any objects).
 */
public class BindMultiAdapter extends BaseMultiItemQuickAdapter {

    private final List<?> itemHolders;

    public BindMultiAdapter(List<Object> data, List<?> itemHolders) {
        super(data);
        this.itemHolders = itemHolders;
    }

    @Override
    protected int getDefItemViewType(int position) {
        Object item = getItem(position);
        return item instanceof MultiItemEntity ? ((MultiItemEntity) item).getLevel() : 0;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutFor(viewType));
    }

    private int layoutFor(int viewType) {
        for (Object holder : itemHolders) {
            if (holder instanceof ItemHolder && ((ItemHolder) holder).itemType == viewType) {
                return ((ItemHolder) holder).layoutId;
            }
        }
        throw new IllegalStateException("no item layout for type " + viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        BindSimpleAdapter.bindItem(helper, item, getData());
    }
}
