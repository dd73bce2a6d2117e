/*
 * Binds a phone number. onBindClick validates through the shared VerifyCodeViewModel and sends its
 * phone and code as a MotifyPhoneRequest, through MRxHelper's DESTROY-lifecycle and dialog
 * transformers. On success, the next screen is chosen by fromPage, the class name of the page that
 * started the flow. Errors become a toast.
 */
package com.albevik.mine.accountinfo;

import android.content.Intent;

import com.albevik.MyApplication;
import com.albevik.BasePresenter;
import com.albevik.mine.myshop.StartShopActivity;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.exception.ExceptionEngine;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.MotifyPhoneRequest;
import com.albevik.network.request.MotifyPhoneResponse;
import com.albevik.storeshow.UserLoginActivity;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.utils.StringUtils;
import com.albevik.utils.UserSessionUtils;

import rx.functions.Action1;

public class BindPhoneViewModel extends BasePresenter {

    public VerifyCodeViewModel codeModel;
    /**
     * Set true only after a successful bind that started from the login page.
     */
    public boolean bound;
    public int status;
    private String fromPage;
    /**
     * Called with null only after a bind that started from the login page, so it must be non-null
     * in that case.
     */
    private Action1 onBound;

    public BindPhoneViewModel(final PageView view, final VerifyCodeViewModel codeModel, final String from, Action1 onBound) {
        super(view);
        this.codeModel = codeModel;
        this.fromPage = from;
        this.onBound = onBound;
    }

    public void onBindClick() {
        if (codeModel.validateInput()) {
            bindPhone();
        }
    }

    private void bindPhone() {
        MotifyPhoneRequest request = new MotifyPhoneRequest();
        request.phone = codeModel.phone.get();
        request.code = codeModel.code.get();
        ServerApi.getInstance().request(request, MotifyPhoneResponse.class)
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, view.getLifeCycleSubject()))
                .compose(MRxHelper.showDialog(view.getDialogController(), getLoadConfig().getLocalDataSource()))
                .subscribe(
                        new Action1<MotifyPhoneResponse>() {
                            @Override
                            public void call(MotifyPhoneResponse resp) {
                                onBindSuccess(resp);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                onBindError(throwable);
                            }
                        }
                );

    }

    /**
     * fromPage is compared against three class names: the shop page reopens StartShopActivity, the
     * balance page goes on to the fund-password or balance screen, and the login page stores any
     * returned token and user id before calling onBound. An unmatched fromPage skips all three
     * branches.
     */
    private void onBindSuccess(MotifyPhoneResponse resp) {
        view.showToast("绑定成功");
        if (StartShopActivity.class.getName().equals(fromPage)) {
            openShop();
        } else if (NewAccountBanlance.className.equals(fromPage)) {
            openDrawMoneyPwd();
        } else if (UserLoginActivity.class.getName().equals(fromPage)) {
            if (!StringUtils.isEmpty(resp.token)) {
                UserSessionUtils.saveToken(resp.token);

            }
            if (!StringUtils.isEmpty(resp.userId)) {
                UserSessionUtils.saveUserId(resp.userId);
            }
            bound = true;
            onBound.call(null);
        }

        // Runs for every source. fillPhone writes the number just bound into the user info passed
        // to it, so it replaces the phone value there.
        UserSessionUtils.updateUserInfo(response -> fillPhone(response));
        view.resetState();

    }

    private GetUserInfoResponse fillPhone(GetUserInfoResponse response) {
        response.phone = codeModel.phone.get();
        return response;
    }

    private void onBindError(Throwable throwable) {
        view.showToast(ExceptionEngine.handleException(throwable).message);
    }

    /**
     * A user without a fund password is sent to set one, with fromPage passed along. Otherwise the
     * user goes straight to the balance page.
     */
    private void openDrawMoneyPwd() {
        if (!UserSessionUtils.getUserInfo().hasFundPassword) {
            Intent intent = new Intent(MyApplication.getAppInstance(), ModifyDrawMoneyPwd.class);
            intent.putExtra("from", fromPage);
            view.handleIntent(intent);
        } else {
            Intent intent = new Intent(MyApplication.getAppInstance(), NewAccountBanlance.class);
            view.handleIntent(intent);
        }
    }

    private void openShop() {
        Intent i = new Intent(MyApplication.getAppInstance(), StartShopActivity.class);
        view.handleIntent(i);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
