/*
 * Drives a refund form for one goods line of an order. A property callback recomputes the refund
 * amount and its display text whenever the count text changes, using the goods set through
 * setCommitGoods. submitRefund validates the form and builds a refund record from the ids given to
 * setOrderIds, the count, the computed amount, the description and the chosen pictures. It then
 * posts that record under a loading dialog. setCommitGoods, setOrderIds and setPhotoView must all
 * be called before submitRefund.
 */
package com.albevik.mine;

import android.app.Activity;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.albevik.BasePresenter;
import com.albevik.data.bean.OrderGoodsRefund;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.exception.ExceptionEngine;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.UserRefundRequest;
import com.albevik.network.response.UserRefundResponse;
import com.albevik.network.response.order.NeedCommitGoodsListResponse;
import com.albevik.ui.PageView;
import com.albevik.ui.widget.photo.PhotoAdapter;
import com.albevik.ui.widget.photo.PhotoView;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.StringUtils;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class SalesReturnViewModel extends BasePresenter {

    public ObservableField<String> countText = new ObservableField<>();
    public ObservableField<CharSequence> moneyText = new ObservableField<>();
    public ObservableField<String> descriptionText = new ObservableField<>();
    private PhotoView photoView;
    private String orderId;
    private String goodsId;
    private GoodsBean goods;
    /**
     * 退款金额
     */
    private long refundMoney;
    private NeedCommitGoodsListResponse.GoodsCommitBean commitGoods;

    public SalesReturnViewModel(PageView v) {
        super(v);
        // Recomputes the refund whenever the count changes, but only after setCommitGoods has
        // supplied goods. Empty text resets the amount to 0. Text that does not parse as an int
        // resets it to 0 as well.
        countText.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable observable, int i) {
                // goods is only ever set together with commitGoods, so a non-null goods also
                // guarantees commitGoods for the calculations below.
                if (goods != null) {
                    if (!StringUtils.isEmpty(countText.get())) {
                        int quantity;
                        try {
                            quantity = Integer.valueOf(countText.get());
                        } catch (NumberFormatException e) {
                            moneyText.set("0");
                            refundMoney = 0;
                            return;
                        }
                        // The same quantity feeds both the stored amount and the display text,
                        // which pairs the refund amount with commitGoods' per-product coupon
                        // price.
                        refundMoney = commitGoods.caculateRefundMoney(quantity);
                        moneyText.set(MoneyFormatter.formatDiscount(commitGoods.caculateRefundMoney(quantity),
                                commitGoods.caculateOneProductCouponPrice(quantity)));
                    } else {
                        moneyText.set("0");
                        refundMoney = 0;
                    }

                }
            }
        });
    }

    /**
     * Sets both fields together. This does not rerun the count callback, so a count entered
     * earlier keeps its old amount until it is edited.
     */
    public void setCommitGoods(NeedCommitGoodsListResponse.GoodsCommitBean commitGoods) {
        this.commitGoods = commitGoods;
        this.goods = commitGoods.goods;
    }

    public void setOrderIds(String orderId, String goodsId) {
        this.orderId = orderId;
        this.goodsId = goodsId;
    }

    public void setPhotoView(PhotoView photoView) {
        this.photoView = photoView;
    }

    public void submitRefund(Activity activity) {
        PhotoAdapter adapter = (PhotoAdapter) photoView.getAdapter();
        String count = String.valueOf(countText.get());
        String description = descriptionText.get();
        if (StringUtils.isEmpty(count)) {
            view.showToast("请输入退款数量");
        } else if (refundMoney == 0) {
            view.showToast("请输入退款金额");
        } else if (StringUtils.isEmpty(description)) {
            view.showToast("请输入退款说明");
        } else if (!CollectionUtils.isNotEmpty(adapter.data)) {
            view.showToast("请选择图片");
        } else {
            sendRefund(buildRefundRequest(activity, adapter, count, refundMoney, description))
                    .compose(loadingTransformer("退款中...", false))
                    .subscribe(this::onRefundSubmitted,
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    view.showToast(ExceptionEngine.handleException(throwable).message);
                                }
                            });
        }
    }

    private void onRefundSubmitted(Object o) {
        view.showToast("退款已受理");
        view.resetState();
    }

    @NonNull
    private UserRefundRequest buildRefundRequest(Activity activity, PhotoAdapter adapter, String count, long finalMoney, String description) {
        // Pictures come from the adapter's getPics and are copied into an array for the record.
        List<String> pictures = adapter.getPics(adapter.data);
        String[] pics = pictures.toArray(new String[pictures.size()]);
        UserRefundRequest req = new UserRefundRequest();
        OrderGoodsRefund orderGoodsRefund = new OrderGoodsRefund();
        // The count text is parsed again here; this point is only reached when the callback turned
        // the same text into a non-zero amount.
        orderGoodsRefund.count = Integer.valueOf(count);
        // The long amount is narrowed to int for priceCount.
        orderGoodsRefund.priceCount = (int) finalMoney;
        orderGoodsRefund.description = description;
        orderGoodsRefund.orderId = orderId;
        orderGoodsRefund.goodsId = goodsId;
        orderGoodsRefund.pictures = pics;
        // specificationId stays null when the goods have no spec.
        orderGoodsRefund.specificationId = commitGoods.getGoodsSpec() == null ? null :
                commitGoods.getGoodsSpec().id;
        req.orderGoodsRefund = orderGoodsRefund;
        return req;
    }

    /**
     * Posts the record through ServerApi with MRxHelper's net scheduler transformer; submitRefund
     * adds the loading dialog on top.
     */
    private Observable<UserRefundResponse> sendRefund(UserRefundRequest req) {
        return ServerApi.getInstance()
                .request(req, UserRefundResponse.class)
                .compose(MRxHelper.getNetScheduler());
    }


}
