/*
 * Presents the prize claim form, with the receiver name, phone and address as bound fields. The
 * submit click validates the fields before sending a DrawPrizeRequest for the chosen prize. On
 * success it shows a toast, passes the returned receive id and the prizeId given at construction
 * to RxEvent through saveAddress, and resets the view. On failure it shows the message that
 * ExceptionEngine derives from the error. The prize field must be set before submit, because its
 * id is read without a check.
 */
package com.albevik.playershow.ratingactive.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;

import com.albevik.BasePresenter;
import com.albevik.network.ServerApi;
import com.albevik.network.exception.ExceptionEngine;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.DrawPrizeRequest;
import com.albevik.network.response.DrawPrizeResponse;
import com.albevik.rxbus.RxEvent;
import com.albevik.mine.accountinfo.repository.AddressListLoader;
import com.albevik.playershow.ratingactive.bean.PrizeBean;
import com.albevik.ui.PageView;
import com.albevik.utils.StringUtils;

import rx.functions.Action1;

public class PrizeViewModel extends BasePresenter {
    public ObservableField<String> receiverName = new ObservableField<>();
    public ObservableField<String> receiverPhone = new ObservableField<>();
    /**
     * Starts as the empty string, while name and phone start null.
     */
    public ObservableField<String> receiverAddress = new ObservableField<>("");
    public PrizeBean prize;
    public AddressListLoader addressPicker = new AddressListLoader();
    public String receiverId;
    public Activity activity;

    private String prizeId;


    public PrizeViewModel(PageView host, String prizeId) {
        super(host);
        this.prizeId = prizeId;
    }

    public void onSubmitClick(View view){
        // A failed check has already shown its own toast, so nothing is sent.
        if(!checkFormValid())return;
        submitDraw();
    }

    private void submitDraw(){
        DrawPrizeRequest request = new DrawPrizeRequest();
        request.rewardId = prize.id;
        // Besides MRxHelper's io transformer, the chain is bound to the presenter's lifecycle
        // through lifecycleTransformer before subscribing.
        ServerApi.getInstance().request(request, DrawPrizeResponse.class)
                .compose(MRxHelper.<DrawPrizeResponse>io())
                .compose(lifecycleTransformer())
                .subscribe(
                        new Action1<DrawPrizeResponse>() {
                            @Override
                            public void call(DrawPrizeResponse response) {
                                view.showToast("\u5546\u54c1\u9886\u53d6\u6210\u529f");
                                saveAddress(response.receiveId);
                                view.resetState();
                            }
                        },
                        new Action1<Throwable>() {

                            @Override
                            public void call(Throwable e) {
                                view.showToast(ExceptionEngine.handleException(e).message);
                            }
                        }
                );
    }

    /**
     * 奖品ID不为空时，把领取结果交给RxEvent，并登记其订阅
     * @param address 领取接口返回的ID
     */
    private void saveAddress(String address){
        // Without a prizeId no event is posted, even though the claim itself has already
        // succeeded.
        if(StringUtils.isEmpty(prizeId))return;
        getSubscriptions().post(RxEvent.create(prizeId, address));
    }

    private boolean checkFormValid() {
        // Checks run in the order name, phone, address and stop at the first failure, so each
        // click shows at most one toast.
        if(StringUtils.isEmpty(receiverName.get())){
            view.showToast("\u6536\u8d27\u4eba\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        if(StringUtils.isEmpty(receiverPhone.get())){
            view.showToast("\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        // An empty value or this exact text counts as missing. The empty check runs first, so
        // get() is non-null when compared.
        if(StringUtils.isEmpty(receiverAddress.get()) || receiverAddress.get().equals("\u8bf7\u9009\u62e9\u5730\u5740")){
            view.showToast("\u5730\u5740\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        return true;
    }
}
