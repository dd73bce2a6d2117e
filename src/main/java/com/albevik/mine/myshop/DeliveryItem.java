/*
 * Header row model for one delivery. It carries the delivery together with its logistics number,
 * mail status and an optional sub-count, and from these it derives the texts and visibility flags
 * that the bound layout reads. Its click handlers open logistics tracking, either for a group or a
 * single order, and copy the delivery address to the clipboard.
 */
package com.albevik.mine.myshop;

import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.mine.logisticsmodule.LogisticsLookActivity;
import com.albevik.network.response.order.GetDeliveryListResponse;
import com.albevik.utils.AppUtils;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.MailHelper;
import com.albevik.utils.dialog.ToastUtils;

public class DeliveryItem extends ItemNode {
    public static final int VIEW_TYPE = 0;
    public GetDeliveryListResponse.Delivery delivery;
    public boolean grouped;
    public String remark;
    public int visibility;
    private boolean hidden;
    private String logisticsNo;
    private Integer status;
    private Integer subCount;

    public DeliveryItem(boolean grouped, GetDeliveryListResponse.Delivery delivery, boolean hidden, String logisticsNo, Integer status, Integer subCount, String remark) {
        super(1);
        this.grouped = grouped;
        this.delivery = delivery;
        this.hidden = hidden;
        this.logisticsNo = logisticsNo;
        this.status = status;
        this.subCount = subCount;
        // An empty remark is stored as "", so the binding never receives the raw empty input.
        this.remark = StringUtils.isEmpty(remark) ? "" : remark;
        // The visibility field is VISIBLE only when subCount is null; any non-null subCount,
        // including 0, hides it.
        this.visibility = subCount == null ? View.VISIBLE : View.GONE;
    }

    @Override
    public int getLevel() {
        return VIEW_TYPE;
    }

    public String getCountText() {
        return grouped ? delivery.count + "" : "";
    }

    public int getCountVisibility() {
        // The count and its view share the grouped flag, so ungrouped rows hide an empty count.
        return grouped ? View.VISIBLE : View.GONE;
    }

    public int getLogisticsVisibility() {
        // The logistics link and the copy button both follow hidden, so they appear and disappear
        // together.
        return hidden ? View.GONE : View.VISIBLE;
    }

    public int getCopyVisibility() {
        return hidden ? View.GONE : View.VISIBLE;
    }

    public String getMailTypeText() {
        // A null status is passed to MailHelper as -1, which avoids an unboxing
        // NullPointerException.
        return MailHelper.getMailTypeName(status == null ? -1 : status);
    }

    public void onLookLogisticsClick(View view) {
        // Grouped deliveries also pass groupId so tracking opens for the group; both branches use
        // the same logisticsNo.
        if (grouped) {
            LogisticsLookActivity.startForGroup(view.getContext(), logisticsNo, delivery.groupId);
        } else {
            LogisticsLookActivity.start(view.getContext(), logisticsNo);
        }
    }

    public void copy(View view) {
        // Copies the text that the address builds for copying, then confirms with a toast.
        AppUtils.copy(view.getContext(), delivery.address.getCopyInfo());
        ToastUtils.showToastAsync(view.getContext(), "复制成功");
    }
}
