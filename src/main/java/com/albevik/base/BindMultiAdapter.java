package com.albevik.base;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of several layouts: an item's type (ItemTyped, else 0; a node without a type, its level)
 * picks the ItemHolder of that type,
 * whose layout the row inflates; binding as in BindSimpleAdapter.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BindMultiAdapter extends BaseMultiItemQuickAdapter {

    private final List<?> itemHolders;

    /** A multi-item adapter as its hosts take it (they cast it to BaseMultiItemQuickAdapter). */
    public BindMultiAdapter(List<Object> data, List<?> itemHolders) {
        super((List) data);
        this.itemHolders = itemHolders;
    }

    @Override
    protected int getDefItemViewType(int position) {
        Object item = getItem(position);
        // A node built without a type (super(-1)) names its row type through getLevel().
        if (item instanceof ItemNode && ((ItemNode) item).getItemType() == -1) {
            return ((ItemNode) item).getLevel();
        }
        return item instanceof ItemTyped ? ((ItemTyped) item).getItemType() : 0;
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
