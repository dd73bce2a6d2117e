/*
 * Builds one new-user coupon row from a RegisterCoupon and lets the user claim it. createView
 * fills the texts and, only for status 0, makes the status text call drawCoupon. drawCoupon sends
 * the claim request and, on success, sets the coupon to status 1. It then updates the same two
 * views it was given, so the row changes without being rebuilt.
 */
package com.albevik.coupon.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.ServiceLocator;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.ErrorAction;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.coupon.DrawOneCouponRequest;
import com.albevik.network.response.coupon.DrawOneCouponResponse;
import com.albevik.network.response.coupon.GetRegisterCouponResponse;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.utils.dialog.ToastUtils;

import rx.functions.Action1;

/**
 * 新人红包条目视图
 */
public class RegisterCouponHolder {
    private GetRegisterCouponResponse.RegisterCoupon coupon;
    private Activity context;
    private ViewGroup parent;
    private PageView host;

    public RegisterCouponHolder(PageView host, Activity context, ViewGroup parent, GetRegisterCouponResponse.RegisterCoupon coupon) {
        this.host = host;
        this.context = context;
        this.parent = parent;
        this.coupon = coupon;
    }

    public View createView() {
        // attachToRoot is false, so the caller must add the returned view to parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_coupon, parent, false);
        TextView tvGet = (TextView) view.findViewById(R.id.tv_get);
        TextView tvStatus = (TextView) view.findViewById(R.id.tv_status);
        TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
        TextView tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
        TextView tv_money = (TextView) view.findViewById(R.id.tv_money);
        tv_type.setText(coupon.name);
        tv_desc.setText(coupon.ruleDesc);
        tv_time.setText(coupon.expiredTimeDesc);
        tv_money.setText(coupon.money + "元");
        tvStatus.setText(coupon.parseStatus());
        // The claim button shows only for status 1; any other status hides it.
        tvGet.setVisibility(coupon.status == 1 ? View.VISIBLE : View.GONE);
        // Other statuses get no listener, so their status text does nothing on click.
        if (coupon.status == 0) {
            tvStatus.setOnClickListener(v -> drawCoupon(tvGet, tvStatus));
        }
        return view;
    }

    private void drawCoupon(TextView getButton, TextView statusText) {
        // The request is tied to the host's DESTROY event and shows the "领取中..." dialog while
        // pending. Stream errors go to ErrorAction instead of the Action1.
        ServerApi.getInstance().request(new DrawOneCouponRequest(coupon.id), DrawOneCouponResponse.class)
                .compose(MRxHelper.<DrawOneCouponResponse>getLifeCycleEvent(LifeCycleEvent.DESTROY, host.getLifeCycleSubject()))
                .compose(MRxHelper.<DrawOneCouponResponse>showDialog(host.createDialog("领取中...", true), ServiceLocator.getInstance().getLocalDataSource()))
                .subscribe(new Action1<DrawOneCouponResponse>() {
                    @Override
                    public void call(DrawOneCouponResponse r) {
                        if (r.success()) {
                            ToastUtils.showToastAsync(context, "领取成功");
                            // Writing the status back keeps parseStatus and any later createView
                            // in step with the claimed state.
                            coupon.status = 1;
                            getButton.setVisibility(View.VISIBLE);
                            statusText.setText(coupon.parseStatus());
                            // Turns off clicks on the status text set up in createView, so a
                            // claimed coupon cannot be drawn again.
                            statusText.setClickable(false);
                        } else {
                            ToastUtils.showToastAsync(context, "领取失败");
                        }
                    }
                }, new ErrorAction(context));
    }
}
