/*
 * Edits the shop introduction and returns the saved text to the caller. launch passes the current
 * text, which prefills the input with the cursor at its end. On submit, the trimmed text must be
 * non-empty, free of invalid XML characters and pass InputValidator.isWithin150Chars; these are
 * checked in that order, and the first failure shows its own toast and stops. After the server
 * accepts the description, the screen returns RESULT_OK with the text under "storeIntroduce" and
 * closes.
 */
package com.albevik.mine.myshop;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.databinding.ModifyStoreIntroduceBinding;
import com.albevik.base.BaseActivity;
import com.albevik.network.ServerApi;
import com.albevik.network.request.SetStoreInfoRequest;
import com.albevik.network.response.SetStoreInfoResponse;
import com.albevik.storeshow.ButtonEnableWatcher;
import com.albevik.utils.InputValidator;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.ToastUtils;

import java.util.ArrayList;

/**
 * 修改店铺简介
 */
public class ModifyStoreIntroduceActivity extends BaseActivity {
    private ModifyStoreIntroduceBinding binding;
    /**
     * Created once in bindSubmitClick and reused; each submit overwrites its description field.
     */
    private SetStoreInfoRequest request;

    /**
     * The caller reads the result under the same "storeIntroduce" key passed here.
     */
    public static void launch(Activity activity, String introduce, int requestCode) {
        Intent intent = new Intent(activity, ModifyStoreIntroduceActivity.class);
        intent.putExtra("storeIntroduce", introduce);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_store_introduce);

        String storeIntroduce = getIntent().getStringExtra("storeIntroduce");
        // The prefill is skipped for a null or empty value, which leaves the input blank.
        if (!StringUtils.isEmpty(storeIntroduce)) {
            binding.etStoreIntroduce.setText(storeIntroduce);
            binding.etStoreIntroduce.setSelection(storeIntroduce.length());
        }

        setTitleText("修改店铺简介");
        setupInputLimit();
        bindSubmitClick();
    }

    private void setupInputLimit() {
        ArrayList<TextView> inputViews = new ArrayList<>();
        inputViews.add(binding.etStoreIntroduce);
        new ButtonEnableWatcher(inputViews, binding.tvOk, R.drawable.login_bg);
    }

    private void bindSubmitClick() {
        // The request must exist before any click, because submitIntroduce writes into it without
        // checking for null.
        request = new SetStoreInfoRequest();
        binding.tvOk.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        String description = binding.etStoreIntroduce.getText().toString().trim();

        if (description.isEmpty()) {
            showToast("请输入店铺简介");
            return;
        }

        if (InputValidator.containsInvalidXmlChar(description)) {
            showToast("请您删掉特殊符号、表情符号，再提交店铺简介");
            return;
        }

        // The length check runs last, so over-long text that also holds an invalid character gets
        // the special-character message first.
        if (!InputValidator.isWithin150Chars(description)) {
            showToast("店铺简介不能超过150个字");
            return;
        }

        submitIntroduce(description);
    }

    private void submitIntroduce(String description) {
        request.description = description;

        ServerApi.getInstance().request(request, SetStoreInfoResponse.class)
                .compose(getScheduler())
                .subscribe((response) -> {
                    onIntroduceSaved(description, response);
                }, (error) -> {
                    onError(error);
                });
    }

    /**
     * The result carries the locally validated text, not data from the response.
     */
    private void onIntroduceSaved(String description, SetStoreInfoResponse response) {
        Intent intent = new Intent();
        intent.putExtra("storeIntroduce", description);
        setResult(Activity.RESULT_OK, intent);
        showToast("修改成功");
        finish();
    }

    private void onError(Throwable error) {
        ToastUtils.showNetError(this, error);
    }
}
