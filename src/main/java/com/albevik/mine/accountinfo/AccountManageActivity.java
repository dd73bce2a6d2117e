package com.albevik.mine.accountinfo;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.databinding.AccountManageActivityBinding;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.UserSessionUtils;

/**
 * 账户管理: avatar, nickname, bound phone, login password and shipping addresses of the signed-in
 * user, each row leading to the screen that changes it.
 */
public class AccountManageActivity extends BaseActivity {
    private static final int REQUEST_NICK_NAME = 1;
    private AccountManageActivityBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_manage);
        setTitleText("账户管理");
        // The binding's field names do not follow the rows: passwordText is the nickname view
        // (tv_nick_name), accountLayout its row, emailText the login-password row (tv_userpwd),
        // usernameLabel the address row (tv_address).
        binding.accountLayout.setOnClickListener(v ->
                startActivityForResult(new Intent(this, ModifyNickNameActivity.class), REQUEST_NICK_NAME));
        binding.phoneText.setOnClickListener(v ->
                BindPhoneActivity.start(this, AccountManageActivity.class.getName(), null));
        binding.emailText.setOnClickListener(v -> startActivity(new Intent(this, ModifyLogingPwdActivity.class)));
        binding.usernameLabel.setOnClickListener(v -> startActivity(new Intent(this, AddressManagerActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        GetUserInfoResponse user = UserSessionUtils.getUserInfo();
        if (user == null) {
            return;
        }
        GlideImageLoader.loadUserAvatar(this, user.headImg, binding.avatar);
        binding.passwordText.setText(user.nickName);
        binding.phoneText.setText(user.phone);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_NICK_NAME && resultCode == RESULT_OK && data != null) {
            binding.passwordText.setText(data.getStringExtra("nickName"));
        }
    }
}
