/*
 * A dialog showing a picture for a red packet tied to an order. Tapping the picture runs a
 * two-step request chain. First it asks ListState to share the packet for the stored order id. It
 * then takes the reward id from that reply and fetches the coupon info for it. On success, the
 * dialog closes and a share popup opens at the bottom of the host Activity, using the reward URL
 * and the packet amount. The amount is kept in a field between the two steps. Failures are shown
 * as a network-error toast.
 */
package com.albevik.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.albevik.R;
import com.albevik.common.share.ShareDialog;
import com.albevik.rxbus.scheduler.MainThreadSchedulerProvider;
import com.albevik.mine.remote.ListState;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.coupon.GetCouponInfoRequest;
import com.albevik.network.response.coupon.CreateRedPackageResponse;
import com.albevik.network.response.coupon.GetCouponInfoResponse;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.utils.dialog.ResUtils;
import com.albevik.utils.dialog.ToastUtils;

import rx.Observable;
import rx.functions.Func1;

/**
 * 分享红包弹框
 */
public class ShareRedPackageDialog extends NormalDialog {

    /**
     * Read at click time, not at construction, so it can be set after initSelf has attached the
     * listener.
     */
    private String orderId;
    private Activity context;
    private PageView baseView;
    /**
     * Written in the flatMap step and read in the success callback. The flatMap runs first, so the
     * value is present when the share popup is built.
     */
    private int redPackageMoney;

    protected ShareRedPackageDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initSelf();
    }

    private ShareRedPackageDialog(Context context) {
        super(context);
        initSelf();
    }

    private void initSelf() {
        View contentView = View.inflate(getContext(), R.layout.layout_picture, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams attributes = window.getAttributes();
        // With zero specs the content reports its natural width, and that becomes the dialog
        // window width.
        contentView.measure(0, 0);
        attributes.width = contentView.getMeasuredWidth();
        window.setAttributes(attributes);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(orderId);
            }
        });
    }

    public ShareRedPackageDialog(Context context, int themeResId, String orderId, PageView baseView) {
        super(context, themeResId);
        // The cast requires an Activity. Any other Context fails here with a ClassCastException.
        this.context = (Activity)context;
        this.orderId = orderId;
        this.baseView = baseView;
        initSelf();
    }

    private void share(String orderId) {
        // Alias for this dialog, used by the callbacks below.
        ShareRedPackageDialog dialog = this;
        new ListState().shareRedPackage(orderId)
                .flatMap(new Func1<CreateRedPackageResponse, Observable<GetCouponInfoResponse>>() {
                    @Override
                    public Observable<GetCouponInfoResponse> call(CreateRedPackageResponse createRedPackageResponse) {
                        // Reads the amount and the reward id from the same reply. If any link in
                        // the chain is null, the exception inside flatMap surfaces in the error
                        // callback as a toast.
                        redPackageMoney = createRedPackageResponse.rewardAndRewardDetail.reward.money;
                        GetCouponInfoRequest request = new GetCouponInfoRequest();
                        request.rewardId = createRedPackageResponse.rewardAndRewardDetail.reward.id;
                        // The second request's result replaces the first in the stream. Everything
                        // downstream sees only GetCouponInfoResponse.
                        return ServerApi.getInstance().request(request, GetCouponInfoResponse.class);
                    }
                })
                .compose(MRxHelper.<GetCouponInfoResponse>getLifeCycleEvent(LifeCycleEvent.DESTROY, baseView.getLifeCycleSubject()))
                .compose(MRxHelper.<GetCouponInfoResponse>getNetScheduler())
                .compose(MRxHelper.<GetCouponInfoResponse>showDialog(baseView.getDialogController(), new MainThreadSchedulerProvider()))
                .subscribe(response -> {
                    // The dialog is dismissed before the share popup is shown. The popup is
                    // anchored to the Activity decor view and does not depend on this dialog.
                    dialog.dismiss();
                    ShareDialog.createRedPacketShare(dialog.context, response.rewardUrl, ResUtils.getBitmapById(R.mipmap.small_redpackage), redPackageMoney).showAtLocation(dialog.context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                }, e -> {
                    ToastUtils.showNetError(dialog.context, e);
                });
    }


}
