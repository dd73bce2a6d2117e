/*
 * Shows the coupons a newly registered, logged-in user can claim, fetched from the server before
 * the dialog appears. HomeDialogShowHelper receives two callbacks: one runs loadCouponList and the
 * other calls Dialog.show. The helper decides when each of them runs. loadCouponList rebuilds the
 * coupon rows and then tells the helper whether the dialog is worth showing. Tapping the entry
 * image confirms the claim with the server and then opens AllCouponActivity. The host Activity and
 * PageView are stored at construction and used for dp conversion, navigation, error handling, and
 * tying requests to the page's DESTROY event.
 */
package com.albevik.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.albevik.R;
import com.albevik.ServiceLocator;
import com.albevik.common.errors.ErrorConsumer;
import com.albevik.coupon.item.RegisterCouponHolder;
import com.albevik.coupon.ui.AllCouponActivity;
import com.albevik.network.BaseResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.ErrorAction;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.coupon.ConfirmGetCouponRequest;
import com.albevik.network.request.coupon.RegisterGetCouponRequest;
import com.albevik.network.response.coupon.GetRegisterCouponResponse;
import com.albevik.ui.Cancelable;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.DensityUtils;
import com.albevik.utils.dialog.DialogHelper;

import java.util.List;

import rx.functions.Action1;

public class RegisterRedPackageDialog extends NormalDialog {

    private ViewGroup lin_contanter;
    private HomeDialogShowHelper homeDialogShowHelper;
    /**
     * The host Activity, kept apart from the Context given to super. It is used for dp conversion,
     * the loading dialog, the coupon rows and the navigation Intent.
     */
    private Activity context;
    /**
     * Supplies the lifecycle subject, so pending requests are dropped when the page reaches
     * DESTROY.
     */
    private PageView baseView;

    /**
     * Goes through the helper rather than calling show() directly, so loading and showing happen
     * in the order the helper chooses.
     */
    public void showSelf() {
        homeDialogShowHelper.showDialog();
    }

    private RegisterRedPackageDialog(Context context) {
        super(context);
    }

    /**
     * context and themeResId go to the dialog, while context1 is the Activity kept for later use.
     * Both fields are assigned before initSelf because initSelf reads context for the window
     * width.
     */
    public RegisterRedPackageDialog(@NonNull Context context, @StyleRes int themeResId, PageView baseView, Activity context1) {
        super(context, themeResId);
        this.context = context1;
        this.baseView = baseView;
        initSelf();
    }

    private void initSelf() {
        homeDialogShowHelper = new HomeDialogShowHelper(new HomeDialogShowHelper.ShowDialog() {
            @Override
            public void show() {
                RegisterRedPackageDialog.this.show();
            }
        }, new HomeDialogShowHelper.LoadData() {
            @Override
            public void load() {
                loadCouponList();
            }
        });

        // Inflated with no parent because setContentView attaches it to the dialog window below.
        View contentView = View.inflate(getContext(), R.layout.layout_register_redpackage, null);
        View imgEntry = contentView.findViewById(R.id.img_entry);
        imgEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lookCoupon();
            }
        });
        // Container for the coupon rows. loadCouponList clears and refills it on every load.
        lin_contanter = (ViewGroup)contentView.findViewById(R.id.lin_contanter);
        View imgClose = contentView.findViewById(R.id.img_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(contentView);
        // Touches outside the dialog do not dismiss it, so the close image is the on-screen way
        // out.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Only the width is changed, to 320 dp passed through DensityUtils.dp2px for this
        // Activity. The height keeps the window's existing value.
        attributes.width = DensityUtils.dp2px(context, 320.0F);
        window.setAttributes(attributes);

    }

    /**
     * Any successful emission counts: the response body is never read. The loading dialog stays up
     * while the request is pending, and the Cancelable passed to it does nothing. The dialog
     * itself is left open when the next screen starts.
     */
    private void lookCoupon() {
        ServerApi.getInstance().request(new ConfirmGetCouponRequest(), BaseResponse.class)
                .compose(MRxHelper.<BaseResponse>getLifeCycleEvent(LifeCycleEvent.DESTROY, baseView.getLifeCycleSubject()))
                .compose(MRxHelper.<BaseResponse>main())
                .compose(MRxHelper.<BaseResponse>showDialog(DialogHelper.showLoadingDialog(context), ServiceLocator.getInstance().getLocalDataSource(), new Cancelable() {
                    @Override
                    public void cancel() {

                    }
                }))
                .subscribe(new Action1<BaseResponse>() {
                    @Override
                    public void call(BaseResponse baseResponse) {
                        getContext().startActivity(new Intent(context, AllCouponActivity.class));
                    }
                }, new ErrorConsumer());
    }

    /**
     * 加载优惠券列表
     */
    public void loadCouponList() {
        // When nobody is logged in, the method returns without telling the helper anything, so
        // neither success callback is made.
        if(!UserSessionUtils.isLoggedIn()) {
            return;
        }
        // The request is delivered on the main thread and dropped at DESTROY. Unlike lookCoupon,
        // no loading dialog is shown.
        ServerApi.getInstance().request(new RegisterGetCouponRequest(), GetRegisterCouponResponse.class)
                .compose(MRxHelper.<GetRegisterCouponResponse>getLifeCycleEvent(LifeCycleEvent.DESTROY, baseView.getLifeCycleSubject()))
                .compose(MRxHelper.<GetRegisterCouponResponse>main())
                .subscribe(new Action1<GetRegisterCouponResponse>() {
                    @Override
                    public void call(GetRegisterCouponResponse getRegisterCouponResponse) {
                        List<GetRegisterCouponResponse.RegisterCoupon> canGetList = getRegisterCouponResponse.getCanGetList();
                        // Clearing first keeps repeated loads from stacking duplicate rows.
                        lin_contanter.removeAllViews();
                        // When haveGetCoupon is true, each entry becomes one row (three coupons
                        // give three rows) and the helper is told to show. Otherwise the container
                        // stays empty and the helper is told no display is needed.
                        if(getRegisterCouponResponse.haveGetCoupon()) {
                            for (int i = 0; i < canGetList.size(); i++) {
                                GetRegisterCouponResponse.RegisterCoupon coupon = canGetList.get(i);
                                addItem(coupon);
                            }
                            homeDialogShowHelper.loadSuccessAndShow();
                        } else {
                            homeDialogShowHelper.loadSuccessNotNeeedShow();
                        }
                    }
                }, new ErrorAction(context));
    }

    /**
     * The holder is built with the container as its parent argument, and the view it creates is
     * appended at the end.
     */
    private void addItem(GetRegisterCouponResponse.RegisterCoupon coupon) {
        RegisterCouponHolder couponHolder = new RegisterCouponHolder(baseView, context, lin_contanter, coupon);
        lin_contanter.addView(couponHolder.createView());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * The null check covers instances made with the one-argument constructor, which never runs
     * initSelf.
     */
    public void onResume(boolean stop) {
        if(homeDialogShowHelper != null) {
            homeDialogShowHelper.setResume(stop);
        }
    }
}
