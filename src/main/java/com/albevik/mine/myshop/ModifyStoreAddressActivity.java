/*
 * Edits the shop address and returns the saved value to the caller. The caller starts it through
 * launch with a request code, and the current address is placed in the input with the cursor at
 * the end. On submit, the trimmed text must be non-empty and free of invalid XML characters; it is
 * then sent as the address field of a SetStoreInfoRequest. Only after the server accepts it does
 * the screen return RESULT_OK with the new address under "storeAddress" and close.
 */
package com.albevik.mine.myshop;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.databinding.ModifyStoreAddressBinding;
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
 * 修改店铺地址
 */
public class ModifyStoreAddressActivity extends BaseActivity {
    private ModifyStoreAddressBinding binding;

    /**
     * Uses startActivityForResult, so the caller's onActivityResult gets the saved address back
     * under the same key it passed in.
     */
    public static void launch(Activity activity, String address, int requestCode) {
        Intent intent = new Intent(activity, ModifyStoreAddressActivity.class);
        intent.putExtra("storeAddress", address);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_store_address);

        String storeAddress = getIntent().getStringExtra("storeAddress");
        // A null or empty extra leaves the field blank; setSelection uses the string's length to
        // put the cursor after the last character.
        if (!StringUtils.isEmpty(storeAddress)) {
            binding.etStoreAddress.setText(storeAddress);
            binding.etStoreAddress.setSelection(storeAddress.length());
        }

        setTitleText("修改店铺地址");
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
        // Trimming first means that input made only of spaces counts as empty.
        String address = binding.etStoreAddress.getText().toString().trim();

        if (address.isEmpty()) {
            showToast("请输入店铺地址");
            return;
        }

        if (InputValidator.containsInvalidXmlChar(address)) {
            showToast("请您删掉特殊符号、表情符号，再提交店铺地址");
            return;
        }

        submitAddress(address);
    }

    /**
     * Each submit builds a fresh request that sets only the address field.
     */
    private void submitAddress(String address) {
        SetStoreInfoRequest request = new SetStoreInfoRequest();
        request.address = address;

        ServerApi.getInstance().request(request, SetStoreInfoResponse.class)
                .compose(getScheduler())
                .subscribe((response) -> {
                    onAddressSaved(address, response);
                }, (error) -> {
                    onError(error);
                });
    }

    /**
     * The result carries the locally trimmed address rather than anything read from the response.
     */
    private void onAddressSaved(String address, SetStoreInfoResponse response) {
        Intent intent = new Intent();
        intent.putExtra("storeAddress", address);
        setResult(Activity.RESULT_OK, intent);
        showToast("修改成功");
        finish();
    }

    private void onError(Throwable error) {
        ToastUtils.showNetError(this, error);
    }
}
