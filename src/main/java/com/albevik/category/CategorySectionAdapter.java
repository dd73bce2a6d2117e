package com.albevik.category;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.b.d;
import com.albevik.R;

import java.util.List;

/**
 * Header rows and item rows go to separate binders. The casts assume every list entry is a
 * CategorySectionItem.
 */
class CategorySectionAdapter extends BaseSectionQuickAdapter {

    @Override
    protected void a(BaseViewHolder helper, d item) {
        bindHeader(helper, (CategorySectionItem) item);
    }

    @Override
    protected void a(BaseViewHolder helper, Object item) {
        bindItem(helper, (CategorySectionItem) item);
    }

    public CategorySectionAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    protected void bindHeader(final BaseViewHolder holder, final CategorySectionItem item) {
        // The header text comes from the row title, and tv_more is registered for child clicks.
        holder.a(R.id.tv_title, item.c);
        holder.b(R.id.tv_more);
    }


    protected void bindItem(BaseViewHolder holder, CategorySectionItem item) {
    }
}
