/*
 * Resets the withdrawal password. A verify-code view model bound to the layout holds the phone and
 * code and is given the send-code view. The submit handler checks those fields and the new
 * password, then sends one reset request wrapped in a loading transformer. On success it shows a
 * toast and finishes the screen; on failure it shows a network error toast.
 */
package com.albevik.mine.myshop;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.R;
import com.albevik.databinding.ResetTiXianBinding;
import com.albevik.base.BaseActivity;
import com.albevik.mine.accountinfo.VerifyCodeViewModel;
import com.albevik.network.BaseResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.ResetTiKuanPasswordRequest;
import com.albevik.utils.InputValidator;
import com.albevik.utils.dialog.ToastUtils;

import rx.functions.Action1;

public class ResetTiXianActivity extends BaseActivity {
    private ResetTiXianBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_tixianpassword);
        setTitleText("重置提款密码");
        final VerifyCodeViewModel viewModel = new VerifyCodeViewModel(this);
        // The send-code view is set before the bindings run, so the view model already has it when
        // the layout binds.
        viewModel.codeProvider = binding.tvSendCode;
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view model checks its own fields first and the password format is checked
                // next. A failure at either step returns before any request is built.
                if (!viewModel.validateInput()) {
                    return;
                }
                String newPwd = binding.etPassword.getText().toString();
                if (!InputValidator.isValidPassword(newPwd)) {
                    showToast("请输入正确的密码格式");
                    return;
                }
                ResetTiKuanPasswordRequest request = new ResetTiKuanPasswordRequest();
                request.code=viewModel.getCode();
                request.phone=viewModel.phone.get();
                request.password=newPwd;
                // The response is typed as BaseResponse, so the subscriber only casts it and reads
                // nothing from it before finishing.
                ServerApi.getInstance().request(request,BaseResponse.class)
                        .compose(MRxHelper.getNetScheduler())
                        .compose(loadingTransformer("修改中...", false))
                        .subscribe(new Action1() {
                            @Override
                            public void call(Object data) {
                                onResetSuccess((BaseResponse) data);
                            }

                            public void onResetSuccess(BaseResponse  data) {
                                ToastUtils.showToastAsync(context, "修改成功");
                                finish();
                            }
                        }, e -> showError(e));
            }

            private void showError(Throwable e) {
                ToastUtils.showNetError( context,e);
            }
        });
    }

}
