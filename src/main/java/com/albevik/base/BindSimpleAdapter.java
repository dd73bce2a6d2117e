package com.albevik.base;

import android.databinding.ViewDataBinding;

import com.albevik.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One data-binding row layout for every item: the item is set as the row's "model" variable (or
 * "item" where the layout names it so), then an ItemConverter item binds the rest itself.
 */
public class BindSimpleAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public BindSimpleAdapter(int layoutId, List<Object> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, item, getData());
    }

    static void bindItem(BaseViewHolder helper, Object item, List<Object> data) {
        if (item instanceof ItemNode) {
            ((ItemNode) item).position = data.indexOf(item);
        }
        ViewDataBinding binding = helper.getBinding();
        if (binding != null) {
            if (!binding.setVariable(BR.model, item)) {
                binding.setVariable(BR.item, item);
            }
            binding.executePendingBindings();
        }
        if (item instanceof ItemConverter) {
            ((ItemConverter) item).convert(helper);
        }
    }
}
