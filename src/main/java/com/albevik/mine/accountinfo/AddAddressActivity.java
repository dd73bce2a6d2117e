/*
 * Builds an AddressEditViewModel from the Intent's callBackKey and binds it to the layout. start
 * sets only callBackKey, so edit mode needs an Intent that also carries an Address under
 * "address". When that extra is present the model is pre-filled and the title reads 编辑地址;
 * otherwise it reads 添加地址.
 */
package com.albevik.mine.accountinfo;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.databinding.AddAddressBinding;
import com.albevik.network.response.GetAddressListResponse;

/**
 * Adds a shipping address, or edits the one passed under "address". A saved address is posted
 * under the caller's callBackKey (AddressEditViewModel) and the page closes.
 */
public class AddAddressActivity extends BaseActivity {
    private AddAddressBinding binding;

    public static void start(Context context, String callBackKey) {
        Intent starter = new Intent(context, AddAddressActivity.class);
        starter.putExtra("callBackKey", callBackKey);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_address);
        // callBackKey may be null, which is what AddressManagerActivity passes when it opens this
        // page.
        AddressEditViewModel viewModel = new AddressEditViewModel(this, getIntent().getStringExtra("callBackKey"));
        // Assigned right after construction, so the model already holds the activity when it is
        // bound below.
        viewModel.activity = this;
        GetAddressListResponse.Address address = (GetAddressListResponse.Address) getIntent().getSerializableExtra("address");
        if (address != null) {
            viewModel.fillFields(address);
            setTitleText("编辑地址");
        } else {
            setTitleText("添加地址");
        }
        // Done last, after fillFields, so the model is complete when the layout is first bound to
        // it.
        binding.setAccountInfo(viewModel);
    }
}
