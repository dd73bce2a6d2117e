/*
 * Lets the user pick an unused coupon for a payment. It hosts a CouponListFragment filtered by the
 * needPay extra and closes on any event tagged "2", including the null one onActionClick posts.
 */
package com.albevik.coupon.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.rxbus.RxEvent;
import com.albevik.network.bean.CouponBean;
import com.albevik.network.request.coupon.GetCouponRequest;
import com.albevik.utils.dialog.FragmentHelper;

import rx.functions.Action1;

/**
 * 选择可用红包
 */
public class SelectCouponActivity extends BaseActivity {
    private long needPay;
    public static final String EXTRA_NEED_PAY = "needPay";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectcoupon);
        // A missing extra gives 0, which makes the fragment show all unused coupons without
        // filtering.
        needPay = getIntent().getLongExtra(EXTRA_NEED_PAY, 0L);
        setTitleText("选择红包");
        setRightText("取消");
        FragmentHelper.addFragment(getSupportFragmentManager(), CouponListFragment.newInstance(GetCouponRequest.not_use, needPay), "SelectCouponActivity", R.id.fr_contanter);
        getRxManager().subscribeEvent("2", new Action1<RxEvent<CouponBean>>() {
            @Override
            public void call(RxEvent<CouponBean> o) {
                finish();
            }
        });
    }

    @Override
    public void onActionClick() {
        super.onActionClick();
        // Posting tag "2" reaches the subscription above, so cancel also closes the screen.
        getRxManager().post(RxEvent.create("2", null));// 传入null表示不使用优惠券
    }
}
