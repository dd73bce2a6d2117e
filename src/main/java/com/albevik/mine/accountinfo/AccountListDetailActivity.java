/*
 * Shows one account record as a single row in a RecyclerView. start puts the AccountDetail into
 * the Intent as a Serializable. onCreate reads it back, turns it into an OrderItemViewModel
 * through toItem and adds it to the observable list the layout binds to, drawn with
 * item_accountdetail. The order-related fields are filled only when the record carries an order in
 * account.detail.
 */
package com.albevik.mine.accountinfo;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.data.bean.AccountDetail;
import com.albevik.databinding.AccountListBinding;
import com.albevik.network.bean.OrderBean;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.OrderDateUtils;

/**
 * Detail of one account record whose money came from an order (type 3): when, which order,
 * what was bought, goods total, freight and the amount booked.
 */
public class AccountListDetailActivity extends BaseActivity {
    private AccountListBinding binding;
    private ObservableArrayList<ItemNode> items = new ObservableArrayList<>();

    public static void start(Context context, AccountDetail account) {
        Intent starter = new Intent(context, AccountListDetailActivity.class);
        starter.putExtra("account", account);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_accountlist);
        setTitleText("账单详情");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.setViewModel(new ItemHolder(R.layout.item_accountdetail));
        binding.setItems(items);
        // Requires the "account" extra that start sets; toItem reads its fields at once without a
        // null check.
        AccountDetail account = (AccountDetail) getIntent().getSerializableExtra("account");
        items.add(toItem(account));
    }

    private OrderItemViewModel toItem(AccountDetail account) {
        // Reuses the order-row view model for this page; only the fields set below are filled.
        OrderItemViewModel item = new OrderItemViewModel(1, null);
        OrderBean order = account.detail;
        item.dateText = OrderDateUtils.formatDate(account.createTime, "yyyy-MM-dd HH:mm");
        item.typeText = OrderDateUtils.getOrderTypeLabel(account.type);
        // The sign comes from the amount and the digits from its absolute value. For example,
        // money -1500 gives "-" followed by formatYuanSuffix(1500), and 0 gives "+".
        item.floatRightText = (account.money < 0 ? "-" : "+") + MoneyFormatter.formatYuanSuffix(Math.abs(account.money));
        // Without an order the order-only texts stay unset and their part of the row is hidden.
        item.detailVisibility = order == null ? View.GONE : View.VISIBLE;
        if (order != null) {
            item.orderNumberText = "订单编号：" + order.id;
            item.countconvertText = order.getAllGoodsNameXCount();
            // A null priceCount or freight is shown as 0 instead of being unboxed.
            item.companyText = "商品总价：" + MoneyFormatter.formatYuanSuffix(order.priceCount == null ? 0 : order.priceCount);
            item.numconvertText = "运费：" + MoneyFormatter.formatYuanSuffix(order.freight == null ? 0 : order.freight);
            item.noteText = "下单时间：" + OrderDateUtils.formatDate(order.createTime, "yyyy-MM-dd HH:mm");
        }
        return item;
    }
}
