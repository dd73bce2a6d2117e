/*
 * Edits the shop name and returns the saved value to the caller. launch passes the current name,
 * which prefills the input with the cursor at its end. On submit, the trimmed name must be
 * non-empty and free of invalid XML characters; it is then sent as the name field of a new
 * SetStoreInfoRequest. After success, the screen returns RESULT_OK with the name under "storeName"
 * and closes; on failure, it shows the network error and stays open.
 */
package com.albevik.mine.myshop;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.databinding.ModifyStoreNameBinding;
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
 * 修改店铺名称
 */
public class ModifyStoreNameActivity extends BaseActivity {
    private ModifyStoreNameBinding binding;

    /**
     * The caller receives the result under the same "storeName" key it passes here.
     */
    public static void launch(Activity activity, String name, int requestCode) {
        Intent intent = new Intent(activity, ModifyStoreNameActivity.class);
        intent.putExtra("storeName", name);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_store_name);

        String storeName = getIntent().getStringExtra("storeName");
        // In this layout's binding, the name is edited in the view etStoreAddress.
        if (!StringUtils.isEmpty(storeName)) {
            binding.etStoreAddress.setText(storeName);
            binding.etStoreAddress.setSelection(storeName.length());
        }

        setTitleText("修改店铺名称");
        setupInputLimit();
        bindSubmitClick();
    }

    private void setupInputLimit() {
        ArrayList<TextView> inputViews = new ArrayList<>();
        inputViews.add(binding.etStoreAddress);
        // Hands the single input field and the OK button to ButtonEnableWatcher along with the
        // login_bg drawable.
        new ButtonEnableWatcher(inputViews, binding.tvOk, R.drawable.login_bg);
    }

    private void bindSubmitClick() {
        binding.tvOk.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        // Trimming first means that a name made only of spaces is rejected as empty.
        String storeName = binding.etStoreAddress.getText().toString().trim();

        if (storeName.isEmpty()) {
            showToast("请输入店铺名称");
            return;
        }

        if (InputValidator.containsInvalidXmlChar(storeName)) {
            showToast("请您删掉特殊符号、表情符号，再提交店铺名称");
            return;
        }

        submitName(storeName);
    }

    private void submitName(String storeName) {
        // A new request is built on each submit, with only its name field set.
        SetStoreInfoRequest request = new SetStoreInfoRequest();
        request.name = storeName;

        ServerApi.getInstance().request(request, SetStoreInfoResponse.class)
                .compose(getScheduler())
                .subscribe((response) -> {
                    onNameSaved(storeName, response);
                }, (error) -> {
                    onError(error);
                });
    }

    /**
     * The value returned is the trimmed name that was submitted, so the caller's view matches what
     * the server was sent.
     */
    private void onNameSaved(String storeName, SetStoreInfoResponse response) {
        Intent intent = new Intent();
        intent.putExtra("storeName", storeName);
        setResult(Activity.RESULT_OK, intent);
        showToast("修改成功");
        finish();
    }

    private void onError(Throwable error) {
        ToastUtils.showNetError(this, error);
    }
}
