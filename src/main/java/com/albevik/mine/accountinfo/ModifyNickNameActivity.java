/*
 * Edits the user's nickname. It prefills the field from the cached user info and hands the field
 * and OK button to ButtonEnableWatcher. On click it sends the trimmed name through ServerApi. On
 * success it returns the name to the caller, writes it into the cached session, posts a
 * "changeNickName" event, then toasts and finishes.
 */
package com.albevik.mine.accountinfo;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.databinding.ModifyNickNameBinding;
import com.albevik.base.BaseActivity;
import com.albevik.rxbus.RxEvent;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.SetUserInfoRequest;
import com.albevik.network.SetUserInfoResponse;
import com.albevik.storeshow.ButtonEnableWatcher;
import com.albevik.utils.StringUtils;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.ToastUtils;

import java.util.ArrayList;
import rx.functions.Func1;

/**
 * 修改用户昵称界面
 */
public class ModifyNickNameActivity extends BaseActivity {

    private SetUserInfoRequest request;
    private ModifyNickNameBinding nickNameBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nickNameBinding = DataBindingUtil.setContentView(this, R.layout.activity_modify_nick_name);
        setTitleText("修改昵称");
        initNickNameView();
        initListeners();
    }

    private void initNickNameView() {
        // Only the nickname field goes into the list; how it enables okText with
        // R.drawable.login_bg is defined in ButtonEnableWatcher.
        ArrayList<TextView> listeners = new ArrayList<>();
        GetUserInfoResponse userInfoResponse = UserSessionUtils.getUserInfo();
        // Cached info may be absent or have no nickname, and in that case the field starts empty.
        if (userInfoResponse != null && !StringUtils.isEmpty(userInfoResponse.nickName)) {
            nickNameBinding.nickNameEdit.setText(userInfoResponse.nickName);
            // Places the cursor after the prefilled text; for the name "abc" the selection index
            // is 3.
            nickNameBinding.nickNameEdit.setSelection(userInfoResponse.nickName.length());
        }
        listeners.add(nickNameBinding.nickNameEdit);
        new ButtonEnableWatcher(listeners, nickNameBinding.okText, R.drawable.login_bg);
    }

    private void initListeners() {
        // The request is created before the click listener is registered, so onSaveClick never
        // uses a null request.
        request = new SetUserInfoRequest();
        nickNameBinding.okText.setOnClickListener(this::onSaveClick);
    }

    private void onSaveClick(View view) {
        String nickName = nickNameBinding.nickNameEdit.getText().toString().trim();
        // Trimming happens first, so a whitespace-only entry such as "  " becomes empty and is
        // rejected.
        if (nickName.isEmpty()) {
            showToast("请输入昵称");
            return;
        }
        saveNickName(nickName);
    }

    private void saveNickName(String nickName) {
        request.nickName = nickName;
        ServerApi.getInstance()
                .request(request, SetUserInfoResponse.class)
                .compose(bindToLifecycle())
                .subscribe(setUserInfoResponse -> onNickNameSaved(nickName, setUserInfoResponse), this::onNickNameError);
    }

    private void onNickNameSaved(String nickName, SetUserInfoResponse response) {
        Intent intent = new Intent();
        intent.putExtra("nickName", nickName);
        // The result is set before finish, so a caller that started this screen for a result
        // receives the new name under "nickName".
        setResult(Activity.RESULT_OK, intent);
        cacheNickName(nickName);
        // The event carries no payload; listeners must read the name from the cache, which
        // cacheNickName updates just before the event is posted.
        getRxManager().post(RxEvent.create("changeNickName", null));
        showToast("修改成功");
        finish();
    }

    private void onNickNameError(Throwable throwable) {
        ToastUtils.showNetError(this, throwable);
    }

    private void cacheNickName(String nickName) {
        UserSessionUtils.updateUserInfo(new Func1<GetUserInfoResponse, GetUserInfoResponse>() {
            @Override
            public GetUserInfoResponse call(GetUserInfoResponse getUserInfoResponse) {
                getUserInfoResponse.nickName = nickName;
                return getUserInfoResponse;
            }
        });
    }
}
