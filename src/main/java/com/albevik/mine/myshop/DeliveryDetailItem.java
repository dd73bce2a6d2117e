/*
 * Row model for one goods line inside a delivery, built from a detail bean and the order's show
 * bean. It exposes picture, count text, visibility and a goods click for data binding, and leaves
 * the goods name and goods visibility to GroupOrderStatus.
 */
package com.albevik.mine.myshop;

import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.network.response.order.GetDeliveryListResponse;
import com.albevik.storeshow.ProductDetailActivity;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.GroupOrderStatus;

public class DeliveryDetailItem extends ItemNode {
    public static final int VIEW_TYPE = 1;
    public GetDeliveryListResponse.DeliveryDetailBean detail;
    public GetDeliveryListResponse.OnOrderShowBean showBean;
    public boolean grouped;
    public String picUrl;

    public int getGoodsVisibility() {
        return GroupOrderStatus.getGoodsVisibility(detail);
    }

    public CharSequence getGoodsName() {
        return GroupOrderStatus.getGoodsName(detail);
    }

    public DeliveryDetailItem(boolean grouped, GetDeliveryListResponse.DeliveryDetailBean detail, GetDeliveryListResponse.OnOrderShowBean showBean) {
        super(VIEW_TYPE);
        this.grouped = grouped;
        this.detail = detail;
        this.showBean = showBean;
        // The picture comes from the goods spec when one is present and falls back to the goods'
        // spreadPics otherwise; detail must be non-null here.
        this.picUrl = detail.getGoodsSpec() == null ? detail.goods.spreadPics : detail.getGoodsSpec().picUrl;
    }

    @Override
    public int getLevel() {
        return VIEW_TYPE;
    }

    public String getCountText() {
        // Grouped rows show the group's success and pay counts joined by concatGroupCount. Other
        // rows show a label plus purchaseCount, so showBean is only read when grouped is true.
        return grouped ? GroupOrderStatus.concatGroupCount(showBean.successCount, showBean.payCount) : "数量:" + detail.purchaseCount;
    }

    public int getGroupVisibility() {
        return grouped ? View.VISIBLE : View.VISIBLE;
    }

    public void onGoodsClick(View view) {
        String id = this.detail.goods.id;
        // An empty goods id opens nothing, so the click does nothing.
        if (!StringUtils.isEmpty(id)) {
            ProductDetailActivity.launch(view.getContext(), id);
        }
    }
}
