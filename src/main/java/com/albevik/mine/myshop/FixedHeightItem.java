/*
 * Spacer row whose bound root view is resized to a chosen height each time the row is bound.
 */
package com.albevik.mine.myshop;

import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.base.ItemNode;
import com.albevik.databinding.SpaceItemBinding;

public class FixedHeightItem extends ItemNode {
    /**
     * Integer.MAX_VALUE as the level keeps the spacer's type apart from the small fixed types 0 to
     * 2 used by the delivery rows.
     */
    public static final int FIXED_HEIGHT_TYPE = Integer.MAX_VALUE;
    public int height;

    public FixedHeightItem(int height) {
        super(1);
        this.height = height;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        super.convert(holder);
        ViewDataBinding binding = holder.getBinding();
        // Only a SpaceItemBinding is resized, and other bindings are left as they are. The height
        // goes straight into LayoutParams, so it is in pixels.
        if (binding instanceof SpaceItemBinding) {
            SpaceItemBinding b = (SpaceItemBinding) binding;
            ViewGroup.LayoutParams params = b.getRoot().getLayoutParams();
            params.height = height;
            b.getRoot().setLayoutParams(params);
        }
    }

    @Override
    public int getLevel() {
        return FIXED_HEIGHT_TYPE;
    }
}
