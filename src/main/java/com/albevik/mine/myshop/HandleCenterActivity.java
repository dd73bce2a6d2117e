/*
 * Pager-based activity that hands its base class an empty fragment list and keeps an item list and
 * an item layout holder for refund picture rows. It can be started plainly or with a refund object
 * attached as an extra.
 */
package com.albevik.mine.myshop;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.base.BaseViewPagerActivity;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.base.LazyLoadFragment;
import com.albevik.data.bean.OrderGoodsRefund;

import java.util.ArrayList;
import java.util.List;

public class HandleCenterActivity extends BaseViewPagerActivity {

    private BaseQuickAdapter adapter;
    public ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    public ItemHolder itemLayout = new ItemHolder(R.layout.item_refund_pic);

    /**
     * The refund travels as a serializable extra under "orderGoodsRefund".
     */
    public static void startWithRefund(Context context, OrderGoodsRefund orderGoodsRefund) {
        Intent intent = new Intent(context, HandleCenterActivity.class);
        intent.putExtra("orderGoodsRefund",orderGoodsRefund);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, HandleCenterActivity.class));
    }


    @Override
    protected List<LazyLoadFragment> getFragments() {
        // A new empty list on each call.
        return new ArrayList<>();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
