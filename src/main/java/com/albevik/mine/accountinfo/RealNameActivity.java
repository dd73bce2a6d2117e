/*
 * Handles real-name verification with one of two layouts, chosen from the session's user info.
 * When a real name is stored, it shows the name, a masked ID number and the stored ID photos, each
 * opening a preview on tap. Otherwise the user picks three photos and enters a name and ID number.
 * The title's save action validates the input, encodes the photos and sends a SetUserInfoRequest
 * through ServerApi. On success it routes onward based on the "from" extra, writes the new values
 * into the session info and finishes.
 */
package com.albevik.mine.accountinfo;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.common.SelectImgImageLoader;
import com.albevik.databinding.RealNameBoundBinding;
import com.albevik.databinding.RealNameUnboundBinding;
import com.albevik.mine.myshop.StartShopActivity;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.SetUserInfoRequest;
import com.albevik.network.SetUserInfoResponse;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.utils.FileUtils;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.ImagePreviewUtils;
import com.albevik.utils.InputValidator;
import com.albevik.utils.StringUtils;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.ToastUtils;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.util.ArrayList;

import rx.functions.Func1;

/**
 * 设置实名认证
 */
public class RealNameActivity extends BaseActivity {
    private EditText realNameEdit;          // 输入姓名
    private EditText personalIdEdit;        // 输入身份证号
    private GetUserInfoResponse userInfo;
    private String fromSource;
    /**
     * Set only when the unbound layout is used; boundBinding is set only for the bound one.
     */
    private RealNameUnboundBinding binding;

    /**
     * Local paths returned by the picker; all three must be set before submitting.
     */
    private String frontImgPath;           // 身份证正面照
    private String backImgPath;            // 身份证反面照

    private String handImgPath;    // 手持照片

    private RealNameBoundBinding boundBinding;

    /**
     * Request codes that tell onActivityResult which of the three photo slots a result belongs to.
     */
    private final int frontRequestCode = 100;
    private final int backRequestCode = 200;
    private final int handRequestCode = 300;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = UserSessionUtils.getUserInfo();

        Intent intent = getIntent();
        if (intent != null) {
            fromSource = intent.getStringExtra("from");
        }

        // A non-empty stored real name selects the read-only layout, which sets no save action.
        if (userInfo.realName != null && userInfo.realName.length() > 0) {
            boundBinding = DataBindingUtil.setContentView(activity, R.layout.activity_real_name_bind);
            bindBoundView();
        } else {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_real_name);
            initUnboundView();
        }
        setTitleText("实名认证");
    }

    private void bindBoundView() {
        TextView realNameView = (TextView) findViewById(R.id.tv_real_name);
        TextView personalIdView = (TextView) findViewById(R.id.tv_user_id);
        if (userInfo != null) {
            realNameView.setText(userInfo.realName);
            // The ID number is shown through UserSessionUtils.maskMiddle rather than in full.
            personalIdView.setText(UserSessionUtils.maskMiddle(userInfo.personalId));
        }
        if (!StringUtils.isEmpty(userInfo.idCardImg)) {
            GlideImageLoader.loadBaseUrlImage(this, userInfo.idCardImg, boundBinding.frontImage);
        }
        if (!StringUtils.isEmpty(userInfo.idCardBackImg)) {
            GlideImageLoader.loadBaseUrlImage(this, userInfo.idCardBackImg, boundBinding.backImage);
        }
        // Each image is loaded only when a URL is stored; a missing hand-held photo also hides its
        // whole layout.
        if (!StringUtils.isEmpty(userInfo.idCardHoldImg)) {
            GlideImageLoader.loadBaseUrlImage(this, userInfo.idCardHoldImg, boundBinding.handImage);
        } else {
            boundBinding.handLayout.setVisibility(View.GONE);
        }

        boundBinding.frontImage.setOnClickListener(v -> previewFrontImage(v));

        boundBinding.backImage.setOnClickListener(v -> previewBackImage(v));

        boundBinding.handImage.setOnClickListener(v -> previewHandImage(v));
    }

    private void previewFrontImage(View v) {
        ImagePreviewUtils.openSinglePreview(activity, userInfo.idCardImg);
    }

    private void previewBackImage(View v) {
        ImagePreviewUtils.openSinglePreview(activity, userInfo.idCardBackImg);
    }

    private void previewHandImage(View v) {
        ImagePreviewUtils.openSinglePreview(activity, userInfo.idCardHoldImg);
    }

    private void initUnboundView() {
        setRightText("保存");
        realNameEdit = (EditText) findViewById(R.id.et_name);
        personalIdEdit = (EditText) findViewById(R.id.et_user_id);

        // The front and back slots stay hidden until a picture is chosen for them.
        binding.backImage.setVisibility(View.GONE);
        binding.frontImage.setVisibility(View.GONE);

        binding.pickFrontButton.setOnClickListener(v -> pickFrontImage(v));
        binding.pickBackButton.setOnClickListener(v -> pickBackImage(v));
        binding.pickHandButton.setOnClickListener(v -> pickHandImage(v));
    }

    private void pickFrontImage(View v) {
        pickImage(frontRequestCode);
    }

    private void pickBackImage(View v) {
        pickImage(backRequestCode);
    }

    private void pickHandImage(View v) {
        pickImage(handRequestCode);
    }

    private void pickImage(int requestCode) {
        // Asks the picker for at most one image with no cropping, so the first entry of the result
        // list is the chosen file.
        ImgSelConfig config = new ImgSelConfig
                .Builder(activity, new SelectImgImageLoader())
                .multiSelect(true)
                .rememberSelected(false)
                .needCrop(false)
                .maxNum(1)
                .build();
        ImgSelActivity.startActivity(activity, config, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch takes the first path from the "result" extra, keeps it for upload, shows it
        // in its slot and makes the slot visible. Cancelled picks and other request codes change
        // nothing.
        if (requestCode == frontRequestCode && resultCode == RESULT_OK && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            frontImgPath = pathList.get(0);
            GlideImageLoader.loadPlainImage(activity, frontImgPath, binding.frontImage);
            binding.frontImage.setVisibility(View.VISIBLE);
        } else if (requestCode == backRequestCode && resultCode == RESULT_OK && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            backImgPath = pathList.get(0);
            GlideImageLoader.loadPlainImage(activity, backImgPath, binding.backImage);
            binding.backImage.setVisibility(View.VISIBLE);
        } else if (requestCode == handRequestCode && resultCode == RESULT_OK && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            handImgPath = pathList.get(0);
            GlideImageLoader.loadPlainImage(activity, handImgPath, binding.handImage);
            binding.handImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActionClick() {
        String realName = realNameEdit.getText().toString().trim();
        // The ID number is trimmed and passed through StringUtils.toHalfWidth before any check,
        // and the converted value is what gets sent.
        String personalId = StringUtils.toHalfWidth(personalIdEdit.getText().toString().trim());

        // Checks stop at the first failure: empty name, empty ID, invalid name, invalid ID, then
        // any of the three photos missing.
        if (realName.isEmpty()) {
            showToast("请输入您的姓名");
            return;
        }
        if (personalId.isEmpty()) {
            showToast("请输入您的身份证号码");
            return;
        }
        if (!InputValidator.isValid(realName)) {
            showToast("您输入的姓名不正确");
            return;
        }
        if (!InputValidator.isValidIdCard(personalId)) {
            showToast("您输入的身份证号码不正确");
            return;
        }
        if (StringUtils.isEmpty(frontImgPath) || StringUtils.isEmpty(backImgPath) ||
                StringUtils.isEmpty(handImgPath)) {
            showToast("身份证照片选择不能为空");
            return;
        }

        submitRealName(realName, personalId);
    }

    private void submitRealName(final String realName, final String personalId) {
        // Each chosen image is encoded by FileUtils.encodeThumbnail. If any result is empty, a
        // toast asks for new pictures and nothing is sent.
        String frontBase64 = FileUtils.encodeThumbnail(frontImgPath);
        String backBase64 = FileUtils.encodeThumbnail(backImgPath);
        String handBase64 = FileUtils.encodeThumbnail(handImgPath);

        if (StringUtils.isEmpty(frontBase64) || StringUtils.isEmpty(backBase64) ||
                StringUtils.isEmpty(handBase64)) {
            ToastUtils.showToastAsync(activity, "选择图片有问题请重新选择");
            return;
        }

        SetUserInfoRequest request = new SetUserInfoRequest();
        request.realName = realName;
        request.personalId = personalId;
        request.idCardImg = frontBase64;
        request.idCardBackImg = backBase64;
        request.idCardHoldImg = handBase64;

        // Runs on MRxHelper's network schedulers and is bound to the activity lifecycle. An error
        // only shows a network error and keeps the screen open.
        ServerApi.getInstance().request(request, SetUserInfoResponse.class)
                .compose(MRxHelper.<SetUserInfoResponse>getNetScheduler())
                .compose(bindToLifecycle())
                .subscribe(resp -> onRealNameSaved(realName, personalId, resp),
                        e -> onSubmitError(e));
    }

    private void onRealNameSaved(String realName, String personalId, SetUserInfoResponse resp) {
        // Routing depends on where the screen was opened from; any other source simply closes. The
        // session is updated and the activity finished after the next screen is started.
        if (StartShopActivity.class.getName().equals(fromSource)) {
            navigateToShop();
        } else if (NewAccountBanlance.className.equals(fromSource)) {
            navigateAfterBind();
        }

        updateLocalUserInfo(realName, personalId);
        finish();
        ToastUtils.showToastAsync(this, "设置成功");
    }

    private void onSubmitError(Throwable e) {
        ToastUtils.showNetError(this, e);
    }

    /**
     * 为绑定银行卡配置的跳转
     */
    private void navigateAfterBind() {
        Intent intent;

        // For the balance flow: without a phone number the user binds one first, with "from"
        // passed on. With a phone but no fund password, the password screen opens; otherwise the
        // balance screen opens.
        if (StringUtils.isEmpty(UserSessionUtils.getPhone())) {
            intent = new Intent(this, BindPhoneActivity.class);
            intent.putExtra("from", fromSource);
            startActivity(intent);
        } else if (!UserSessionUtils.getUserInfo().hasFundPassword) {
            intent = new Intent(this, ModifyDrawMoneyPwd.class);
            startActivity(intent);
        } else {
            intent = new Intent(this, NewAccountBanlance.class);
            startActivity(intent);
        }
    }

    @SuppressWarnings("unchecked")
    private void navigateToShop() {
        Intent intent;

        // For the shop flow the phone check also comes first and forwards "from"; with a phone,
        // the shop setup screen opens.
        if (StringUtils.isEmpty(UserSessionUtils.getPhone())) {
            intent = new Intent(this, BindPhoneActivity.class);
            intent.putExtra("from", fromSource);
            startActivity(intent);
        } else {
            intent = new Intent(this, StartShopActivity.class);
            startActivity(intent);
        }
    }

    private void updateLocalUserInfo(final String realName, final String personalId) {
        // The Func1 given to updateUserInfo receives the current GetUserInfoResponse, sets its
        // real name and ID number to the submitted values, and returns the same object.
        UserSessionUtils.updateUserInfo(new Func1() {
            @Override
            public Object call(Object o) {
                return applyRealName((GetUserInfoResponse) o);
            }

            public GetUserInfoResponse applyRealName(GetUserInfoResponse o) {
                o.realName = realName;
                o.personalId = personalId;
                return o;
            }
        });
    }

}
