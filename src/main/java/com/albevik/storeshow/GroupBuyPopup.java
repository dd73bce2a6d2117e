/*
 * Shows a bottom popup for joining an existing group buy or starting a new one for a single goods
 * item. checkGroupOrder is the entry point: it asks GroupOrderApi whether goods.id has an open
 * group. If one exists, it sets the popup up to join, showing the remaining-count rows and storing
 * the group id. Otherwise it sets the popup up to start a group and hides those rows. Either way
 * it fills the details with showGroupInfo and shows the popup at the bottom of the decor view.
 * Confirm sends the chosen quantity to groupCallback or normalCallback according to groupMode,
 * after checking it against goods.plusCount. setGoods must be called first, because every later
 * step reads goods.
 */
package com.albevik.storeshow;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.ResultCallback;
import com.albevik.base.BaseActivity;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.okgo.ErrorAction;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.order.CheckGoupOrderRequest;
import com.albevik.network.request.shop.PublishWholeSellGoodsRequest;
import com.albevik.network.response.order.PublishWholeSellResposne;
import com.albevik.shoppingcart.order.GroupOrderApi;
import com.albevik.ui.callback.DefaultCallback;
import com.albevik.ui.widget.AddCountDialog;
import com.albevik.ui.widget.UpDownWidget;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.dialog.ToastUtils;

import java.util.List;

import rx.functions.Action1;

public class GroupBuyPopup extends PopupWindow {
    public static final int TYPE_GROUP = 0;
    private BaseActivity activity;
    private View contentView;
    private ImageView productImage;
    private View directionLayout;
    private View directionLine;
    private TextView remainText;
    private TextView stockText;
    private TextView sendCountText;
    private TextView totalText;
    private TextView confirmText;
    private TextView priceText;
    private UpDownWidget countWidget;
    private View remainLayout;
    private View remainRow;
    /**
     * True when starting a new group and false when joining one; it decides which submit path
     * confirm takes.
     */
    private boolean groupMode;
    /**
     * count follows the quantity widget through its text-change listener and starts at 0;
     * remainNumber, set by showGroupInfo, raises the limit when joining.
     */
    private int totalNumber, remainNumber, count;
    private long price;
    /**
     * Receives the quantity when joining an existing group.
     */
    ResultCallback<Integer> normalCallback;
    private ResultCallback<Integer> groupCallback;

    private String groupId;
    GoodsBean goods;

    private void setConfirmText(String string) {
        if (confirmText == null) return;
        confirmText.setText(string);
    }

    public long getPrice() {
        return price;
    }

    public String getGoodsId() {
        return goods.id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    /**
     * A new group has no remaining count yet, so group mode hides both remain views.
     */
    public void setGroupMode(boolean mode) {
        groupMode = mode;
        remainLayout.setVisibility(mode ? View.GONE : View.VISIBLE);
        remainRow.setVisibility(mode ? View.GONE : View.VISIBLE);
    }


    private int reserved;

    public GroupBuyPopup(BaseActivity activity) {
        super(activity);
        this.activity = activity;
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_group_property, null);
        setContentView(contentView);

        setAnimationStyle(R.style.pop_window_animation_group);
        setFocusable(true);

        contentView.measure(0, 0);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.alpha = 1.0f;
                activity.getWindow().setAttributes(attributes);
            }
        });

        totalText = ((TextView) contentView.findViewById(R.id.tv_total_number));
        remainText = ((TextView) contentView.findViewById(R.id.tv_shengyu_number));
        stockText = ((TextView) contentView.findViewById(R.id.tv_kucun));
        priceText = ((TextView) contentView.findViewById(R.id.tv_price));
        directionLayout = contentView.findViewById(R.id.re_derection);
        directionLine = contentView.findViewById(R.id.line_derect);
        productImage = (ImageView) contentView.findViewById(R.id.image_product);
        confirmText = (TextView) contentView.findViewById(R.id.tv_confirm);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClicked);
        countWidget = ((UpDownWidget) contentView.findViewById(R.id.textinput));
        sendCountText = ((TextView) contentView.findViewById(R.id.tv_send_count));

        // count starts at 0 to match the widget's default, so confirming before any change hits
        // the zero-quantity check.
        countWidget.setDefaultValue(0);
        count = 0;
        countWidget.setOnTextChangeListener(new UpDownWidget.OnTextChangeListener() {
            @Override
            public void onTextChanged(int value) {
                count = value;
            }
        });

        remainLayout = contentView.findViewById(R.id.lin_shegnyu);
        remainRow = contentView.findViewById(R.id.re_shengyu);

        // Tapping the number opens AddCountDialog with the current count, and onReject writes the
        // dialog's count back into the widget.
        countWidget.setEditTextClickListtener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AddCountDialog dialog = new AddCountDialog(activity);
                dialog.setOnPNClickListener(new DefaultCallback() {
                    @Override
                    public void onReject() {
                        super.onReject();
                        countWidget.setTextValue(dialog.getCurrentCount());
                    }
                });
                dialog.show(count);
            }
        });

        contentView.findViewById(R.id.img_finish).setOnClickListener(this::onCloseClicked);
    }

    private void onConfirmClicked(View view) {
        if (this.groupMode) {
            submitGroupBuy();
        } else {
            submitNormalBuy();
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Starting a group accepts 1..goods.plusCount; for example, with plusCount 10, a count of 12
     * shows a toast and calls nothing. Without a groupCallback, nothing runs, not even the checks.
     */
    private void submitGroupBuy() {
        if (this.groupCallback != null) {
            if (count == 0) {
                ToastUtils.showToastAsync(activity, "商品数量不能为零");
                return;
            }
            if (count > goods.plusCount) {
                ToastUtils.showToastAsync(activity, "库存不足");
                return;
            }
            this.groupCallback.onResult(Integer.valueOf(count));
        }
    }

    /**
     * Joining allows goods.plusCount plus remainNumber; for example, plusCount 10 and remain 3
     * accept up to 13.
     */
    private void submitNormalBuy() {
        if (this.normalCallback != null) {
            if (count == 0) {
                ToastUtils.showToastAsync(activity, "商品数量不能为零");
                return;
            }
            if (count > goods.plusCount + remainNumber) {
                ToastUtils.showToastAsync(activity, "库存不足");
                return;
            }
            this.normalCallback.onResult(Integer.valueOf(count));
        }
    }

    public void setNormalCallback(ResultCallback<Integer> callback) {
        this.normalCallback = callback;
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAtLocation(View anchor, int gravity, int x, int y) {
        super.showAtLocation(anchor, gravity, x, y);
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = 0.5f;
        activity.getWindow().setAttributes(attributes);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    /**
     * Sets the widget range to 1..Integer.MAX_VALUE, so the widget itself does not cap at stock;
     * the stock limits are applied only on confirm.
     */
    public void showGroupInfo(int total, int remain, long price) {
        this.totalNumber = total;
        this.remainNumber = remain;
        this.price = price;
        totalText.setText(total + "");
        remainText.setText(remain + "");
        stockText.setText("库存：" + goods.plusCount);
        countWidget.setMin_value(1);
        countWidget.setMax_value(Integer.MAX_VALUE);
        priceText.setText(MoneyFormatter.formatPriceShow(this.price));
        GlideImageLoader.loadRoundedImage(productImage.getContext(), goods.spreadPics, productImage, 6);
    }

    public void setGroupCallback(ResultCallback<Integer> callback) {
        this.groupCallback = callback;
    }

    /**
     * The request runs on the network scheduler and is bound to the activity lifecycle, so a late
     * result is dropped once that lifecycle ends; failures go to ErrorAction and the popup is then
     * not shown.
     */
    public void checkGroupOrder() {
        CheckGoupOrderRequest request = new CheckGoupOrderRequest();
        request.goodsId = goods.id;
        new GroupOrderApi()
                .checkGroupOrder(request)
                .compose(MRxHelper.getNetScheduler())
                .compose(activity.bindToLifecycle())
                .subscribe(new Action1<PublishWholeSellResposne>() {
                    @Override
                    public void call(PublishWholeSellResposne resposne) {
                        // An existing group supplies its successCount as the total, its payCount
                        // as the remain value, and its own price.
                        if (resposne.isHaveGroupSell()) {
                            setGroupMode(false);
                            groupId = resposne.group.id;
                            showGroupInfo(resposne.group.successCount, resposne.group.payCount, resposne.group.price);
                            setConfirmText("我要参团");
                            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

                        } else {
                            //立即开团
                            setGroupMode(true);
                            // A new group takes its total from goods.groupNumber with remain 0;
                            // groupPrice is cut to an int by intValue before it is widened to
                            // long.
                            showGroupInfo(goods.groupNumber, 0, goods.groupPrice.intValue());
                            setConfirmText("立即开团");
                            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                        }
                    }
                }, new ErrorAction(activity));
    }

    /**
     * Returns the rule with the smallest count, or null when goods is null or has no rules. The
     * strict comparison keeps the first of equal counts: for counts [5, 3, 3] the index moves 0,
     * then 1, and stays 1.
     */
    private PublishWholeSellGoodsRequest.WholesaleRuleBean findLowestWholesaleRule() {
        int index = -1;
        if (goods == null || !CollectionUtils.isNotEmpty(goods.wholesaleRule)) {
            index = -1;
        } else {
            List<PublishWholeSellGoodsRequest.WholesaleRuleBean> list = goods.wholesaleRule;
            long count = Long.MAX_VALUE;
            for (int i = 0; i < list.size(); i++) {
                if (count > list.get(i).count) {
                    index = i;
                }
                count = Math.min(list.get(i).count, count);
            }
        }
        return index == -1 ? null : goods.wholesaleRule.get(index);
    }
}
