/*
 * A row for one store's order during checkout, holding the freight data and a remark the buyer
 * types in. convert attaches the remark field to the input view when the adapter binds the row.
 * buildRemark later turns the text into a request entry, or null when the buyer left it blank.
 */
package com.albevik.mine;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.base.ItemNode;
import com.albevik.data.bean.ObservableString;
import com.albevik.databinding.OrderSendTypeBinding;
import com.albevik.network.request.order.NormalOrderRequest;
import com.albevik.network.response.order.GetNewestGoodsInfoResponse;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.MaxLengthWatcher;

/**
 * Order row for one store. getLevel returns level, so the adapter picks this row's layout from
 * the type passed in.
 */
public class StoreOrderItem extends ItemNode {
    private long createTime;
    private int level;
    //商品数量
    private int itemCount;

    /**
     * Bound two-way to the remark input in convert, so it holds whatever the buyer typed for this
     * store.
     */
    public ObservableString remark = new ObservableString();
    private GetNewestGoodsInfoResponse.StoreOrderListBean storeOrder;

    public StoreOrderItem(long createTime, int level, int itemCount, GetNewestGoodsInfoResponse.StoreOrderListBean storeOrder) {
        super(1);
        this.storeOrder = storeOrder;
        this.createTime = createTime;
        this.level = level;
        this.itemCount = itemCount;
        // The raw freight is copied from the bean before freightText is built. freight is declared
        // at the end of the class.
        freight = storeOrder.freight;
        freightText = "运费";
        // With a threshold, the amount is appended after the freight label. Without one the label
        // is replaced outright by "(包邮)", so the text reads only "(包邮)" and not "运费(包邮)".
        if (storeOrder.isSetPostageHaveMenKan()) {
            freightText += ("  (满" + MoneyFormatter.formatCents(storeOrder.ruleMoney) + "元包邮)");
        } else {
            freightText = "(包邮)";
        }
    }

    public String getSummaryText() {
        return "共" + itemCount + "件商品,小计：";
    }

    @Override
    public int getLevel() {
        return level;
    }

    /**
     * Blank remarks give null, so callers can skip stores with no note. Otherwise the entry pairs
     * this store's id with the typed text.
     */
    public NormalOrderRequest.StoreOrderRemark buildRemark() {
        String r = remark.get();
        if (StringUtils.isEmpty(r)) {
            return null;
        }
        NormalOrderRequest.StoreOrderRemark sr = new NormalOrderRequest.StoreOrderRemark();
        sr.storeId = storeOrder.storeId;
        sr.remarks = r;
        return sr;
    }

    public CharSequence getCreateTimeText() {
        return MoneyFormatter.formatPriceShow(createTime);
    }

    /**
     * This formats the numeric freight, not the freightText label field.
     */
    public CharSequence getFreightText() {
        return MoneyFormatter.formatPriceShow(freight);
    }

    public void onItemClick(View view) {
    }

    /**
     * Row views are recycled, so the length watcher is tracked in the input's tag. Each view then
     * gets exactly one 100-character MaxLengthWatcher, however often it is rebound. Only the
     * send-type layout has this input, and other bindings are left as the superclass set them.
     */
    @Override
    public void convert(BaseViewHolder helper) {
        super.convert(helper);
        ViewDataBinding binding = helper.getBinding();
        if (binding instanceof OrderSendTypeBinding) {
            OrderSendTypeBinding sendTypeBinding = (OrderSendTypeBinding) binding;
            if (!(sendTypeBinding.remarkInput.inputView.getTag() instanceof MaxLengthWatcher)) {
                MaxLengthWatcher watcher = new MaxLengthWatcher(100, sendTypeBinding.remarkInput.inputView);
                sendTypeBinding.remarkInput.inputView.addTextChangedListener(watcher);
                sendTypeBinding.remarkInput.inputView.setTag(watcher);
            }
            // The remark is rebound and flushed at once, so a recycled view shows this row's text
            // and not the previous row's.
            sendTypeBinding.remarkInput.setRemark(remark);
            sendTypeBinding.remarkInput.executePendingBindings();
        }
    }
    private int freight;
    public String freightText;
}
