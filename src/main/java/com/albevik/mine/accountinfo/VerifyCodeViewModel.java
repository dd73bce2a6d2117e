/*
 * Holds the phone, SMS code and send-button text used by the bind and reset flows. onSendCodeClick
 * checks the picture code from codeProvider, then chains a picture-code request, an SMS request
 * and a one-second countdown whose ticks rewrite sendText. countdown and sending block a second
 * send until the chain ends. The other view models call validateInput before their own requests.
 * codeProvider must be set before either method runs.
 */
package com.albevik.mine.accountinfo;

import android.databinding.ObservableField;
import android.view.View;

import com.albevik.BasePresenter;
import com.albevik.network.BaseResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.exception.ExceptionEngine;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.ConfirmCodeRequest;
import com.albevik.network.request.VerifyPicCodeRequest;
import com.albevik.network.response.VerifyPicCodeResponse;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.utils.StringUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class VerifyCodeViewModel extends BasePresenter {


    /**
     * Set once subscribe returns and cleared by resetCountdown. It blocks a repeat tap made before
     * the first tick raises countdown.
     */
    private boolean sending;
    /**
     * Ticks shown so far. Any non-zero value means a countdown is running.
     */
    public int countdown;

    public interface CodeProvider {
        String getVerifyCode();

        String getRandomCode();
    }

    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> sendText = new ObservableField<>("获取验证码");
    public CodeProvider codeProvider;

    public VerifyCodeViewModel(final PageView view) {
        super(view);
    }

    public String getCode() {
        return code.get();
    }

    public void onSendCodeClick(View v) {
        final ConfirmCodeRequest request = new ConfirmCodeRequest();
        request.phone = phone.get().trim();
        final String randomCode = codeProvider.getRandomCode();
        final String verifyCode = codeProvider.getVerifyCode();
        if (StringUtils.isEmpty(phone.get())) {
            view.showToast("号码不能为空");
            return;
        }

        if (StringUtils.isEmpty(randomCode) || StringUtils.isEmpty(verifyCode)) {
            view.showToast("图片验证码不能为空");
            return;
        }

        if (countdown != 0) {
            view.showToast("不能重复获取");
            return;
        }
        if (sending) {
            view.showToast("不能重复获取");
            return;
        }
        // The picture-code response is not inspected. flatMap goes on to the SMS request whatever
        // the response holds, so only an error from that call stops the chain.
        ServerApi.getInstance().request(new VerifyPicCodeRequest(randomCode, verifyCode), VerifyPicCodeResponse.class)
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, view.getLifeCycleSubject()))
                .flatMap(new Func1<VerifyPicCodeResponse, Observable<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> call(final VerifyPicCodeResponse resp) {
                        // The phone is read again inside the callback, so it reflects the field at
                        // the moment the first response arrives.
                        final ConfirmCodeRequest request = new ConfirmCodeRequest();
                        request.phone = phone.get().trim();
                        request.codeValue = verifyCode;
                        request.code = randomCode;
                        return ServerApi.getInstance().request(request, BaseResponse.class);
                    }
                })
                .compose(MRxHelper.showDialog(view.getDialogController(), getLoadConfig().getLocalDataSource()))
                .flatMap(new Func1<BaseResponse, Observable<Long>>() {
                    @Override
                    public Observable<Long> call(BaseResponse response) {
                        // Dismisses the dialog once the SMS request succeeds, before the countdown
                        // starts, because interval never completes on its own.
                        view.getDialogController().dismiss();
                        return rx.Observable.interval(1000L, TimeUnit.MILLISECONDS, getLoadConfig().getImmediateScheduler());
                    }
                })
                .takeUntil(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long aLong) {
                        return aLong == 61;
                    }
                })
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, view.getLifeCycleSubject()))
                .doOnTerminate(() -> resetCountdown())
                .subscribe(
                        new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                onTick(aLong);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                onSendError(throwable);
                            }
                        }
                );
        sending = true;
    }


    private void resetCountdown() {
        countdown = 0;
        sendText.set("获取验证码");
        sending = false;
    }

    /**
     * countdown is read before it is incremented: the first tick shows "60", the next "59", and so
     * on.
     */
    private void onTick(Long aLong) {
        sendText.set((60 - countdown) + "");
        countdown++;

    }

    private void onSendError(Throwable throwable) {
        view.showToast(ExceptionEngine.handleException(throwable).message);
    }


    /**
     * Checks run in order and stop at the first failure, with one toast. Unlike onSendCodeClick,
     * this also requires the SMS code.
     */
    public boolean validateInput() {
        if (StringUtils.isEmpty(phone.get())) {
            view.showToast("号码不能为空");
            return false;
        }


        if (StringUtils.isEmpty(codeProvider.getRandomCode())
                || StringUtils.isEmpty(codeProvider.getVerifyCode())) {
            view.showToast("图片验证码不能为空");
            return false;
        }

        if (StringUtils.isEmpty(code.get())) {
            view.showToast("验证码不能为空");
            return false;
        }
        return true;
    }

}
