/*
 * Binds a sectioned list of CategorySectionItem rows, with the item layout and the header layout
 * passed to the constructor in that order.
 */
package com.albevik.category;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.R;

import java.util.List;

/**
 * Header rows and item rows go to separate binders.
 */
class CategorySectionAdapter extends BaseSectionQuickAdapter<CategorySectionItem, BaseViewHolder> {

    @Override
    protected void convertHead(BaseViewHolder helper, CategorySectionItem item) {
        bindHeader(helper, item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategorySectionItem item) {
        bindItem(helper, item);
    }

    public CategorySectionAdapter(int layoutResId, int sectionHeadResId, List<CategorySectionItem> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    /**
     * Protected, so a subclass can replace either binding.
     */
    protected void bindHeader(final BaseViewHolder holder, final CategorySectionItem item) {
        // The title comes from the item's header field; registering tv_more routes taps on it to
        // the adapter's item-child click listener, along with the row position.
        holder.setText(R.id.tv_title, item.header);
        holder.addOnClickListener(R.id.tv_more);
    }


    protected void bindItem(BaseViewHolder holder, CategorySectionItem item) {
    }
}
