/*
 * Wraps the coupon and red package endpoints: checkOrder and shareRedPackage send an order id, and
 * getCoupons sends a status. getUsableCoupons chains onto getCoupons to keep the unused coupons
 * whose threshold the given amount reaches. Each call goes through the shared ServerApi instance
 * and returns an RxJava observable.
 */
package com.albevik.mine.remote;

import com.albevik.network.ServerApi;
import com.albevik.network.bean.CouponBean;
import com.albevik.network.request.coupon.CheckOrderRequest;
import com.albevik.network.request.coupon.GetCouponRequest;
import com.albevik.network.request.coupon.ShareRedPackageRequest;
import com.albevik.network.response.coupon.CheckOrderResponse;
import com.albevik.network.response.coupon.CreateRedPackageResponse;
import com.albevik.network.response.coupon.GetCouponResponse;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ListState {


    public Observable<CheckOrderResponse> checkOrder(String orderId) {
        CheckOrderRequest request = new CheckOrderRequest();
        request.orderId = orderId;
        return ServerApi.getInstance().request(request, CheckOrderResponse.class);
    }

    public Observable<CreateRedPackageResponse> shareRedPackage(String orderId) {
        ShareRedPackageRequest request = new ShareRedPackageRequest();
        request.orderId = orderId;
        return ServerApi.getInstance().request(request, CreateRedPackageResponse.class);
    }

    public Observable<GetCouponResponse> getCoupons(int status) {
        GetCouponRequest cartRequest = new GetCouponRequest();
        cartRequest.status = status;
        return ServerApi.getInstance().request(cartRequest, GetCouponResponse.class);
    }

    /**
     * Fetches coupons with the not_use status, flattens the response list into single coupons and
     * filters them. toList then emits one list, only after the source completes; if no coupon
     * passes, that list is empty.
     */
    public Observable<List<CouponBean>> getUsableCoupons(final long minAmount) {
        return getCoupons(GetCouponRequest.not_use)
                .flatMap(new Func1<GetCouponResponse, Observable<CouponBean>>() {
                    @Override
                    public Observable<CouponBean> call(GetCouponResponse getCouponResponse) {
                        return flattenCoupons(getCouponResponse);
                    }

                    public Observable<CouponBean> flattenCoupons(GetCouponResponse getCouponResponse) {
                        return Observable.from(getCouponResponse.list);
                    }
                })
                .filter(new Func1<CouponBean, Boolean>() {
                    @Override
                    public Boolean call(CouponBean couponBean) {
                        return meetsMinAmount(couponBean);
                    }

                    public Boolean meetsMinAmount(CouponBean couponBean) {
                        // A coupon is kept when its own minimum amount is at most the given
                        // amount. With minAmount 100, coupons needing 80 or 100 stay and one
                        // needing 120 is dropped.
                        return couponBean.coupon.minAmount <= minAmount;
                    }
                })
                .toList();
    }

}
