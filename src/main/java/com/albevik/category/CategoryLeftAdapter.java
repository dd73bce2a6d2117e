/*
 * Renders the left column of category names as text rows and marks only the row at
 * selectedPosition as selected.
 */
package com.albevik.category;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class CategoryLeftAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectedPosition;


    public CategoryLeftAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Rebinds every row, so the old highlight clears and the new one appears.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The row layout's root must itself be a TextView, or this cast throws.
        TextView view = (TextView) helper.getConvertView();
        view.setText(item);
        int layoutPosition = helper.getLayoutPosition();
        helper.getConvertView().setSelected(layoutPosition == selectedPosition);
    }
}
