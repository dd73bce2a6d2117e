/*
 * Adapter for GoodsBean rows on BaseQuickAdapter, using the layout id and data list given to its
 * constructor.
 */
package com.albevik.storeshow;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.network.bean.GoodsBean;

import java.util.List;

public class RecommedAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public RecommedAdapter(int layoutResId, List<GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // Only the holder's binding is read, and it is written to the log under the tag convert;
        // no item field is bound to a view.
        Object binding = helper.getBinding();
        Log.i("convert",String.valueOf(binding));
    }




}
