/*
 * Single-method contract that receives a BaseViewHolder to fill for one item.
 */
package com.albevik.base;

import com.chad.library.adapter.base.BaseViewHolder;

public interface ItemConverter {
    void convert(BaseViewHolder helper) ;
}
