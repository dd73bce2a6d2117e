/*
 * Store-settings screen opened from MineShopActivity with the shop response in the "StoreInfo"
 * extra. Address, introduction and name are changed in child screens started with request codes
 * 100, 200 and 300; onActivityResult copies each returned value into both the view and shopInfo,
 * so a child opened later is prefilled with the newest value. The logo is chosen through the image
 * picker with request code 0, then encoded as a PNG, Base64-encoded and uploaded; success posts
 * MineShopActivity.refreshPhotoEvent so the dashboard reloads. The other links open account
 * screens without waiting for a result.
 */
package com.albevik.mine.myshop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.albevik.R;
import com.albevik.databinding.ModifyStoreInfoBinding;
import com.albevik.base.BaseActivity;
import com.albevik.common.SelectImgImageLoader;
import com.albevik.mine.accountinfo.ModifyDrawMoneyPwd;
import com.albevik.mine.accountinfo.NewBindBank;
import com.albevik.mine.accountinfo.RealNameActivity;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.request.SetStoreInfoRequest;
import com.albevik.network.response.GetShopInfoResponse;
import com.albevik.rxbus.RxEvent;
import com.albevik.utils.Base64Util;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.dialog.ToastUtils;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * 修改店铺信息
 */
public class ModifyStoreInfoActivity extends BaseActivity {
    private ModifyStoreInfoBinding binding;
    /**
     * Rebuilt on each logo upload, so only the logo field is set in the request that is sent.
     */
    private SetStoreInfoRequest request;
    /**
     * Local copy of the shop data, updated after each child edit; it is never sent back to
     * MineShopActivity, which reloads on resume instead.
     */
    private GetShopInfoResponse shopInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_store_info);
        populateViews();
        bindClickListeners();
    }

    private void populateViews() {
        setTitleText("店铺管理");
        // Assumes the extras exist and hold a GetShopInfoResponse under "StoreInfo";
        // MineShopActivity only starts this screen once it has a non-null response.
        shopInfo = (GetShopInfoResponse) getIntent().getExtras().getSerializable("StoreInfo");

        GlideImageLoader.loadUserAvatar(this, shopInfo.storeImg, binding.ivPhoto);
        binding.tvStoreName.setText(shopInfo.storeName);
        binding.tvStoreAddress.setText(shopInfo.deliverAddress);
        binding.tvStoreIntroduce.setText(shopInfo.description);
    }

    private void bindClickListeners() {
        binding.ivPhoto.setOnClickListener(this::onLogoClick);
        binding.reStoreAddress.setOnClickListener(this::openEditAddress);
        binding.llStoreIntroduce.setOnClickListener(this::openEditIntroduce);
        binding.reModifyStoreName.setOnClickListener(this::openEditName);
        binding.tvRealName.setOnClickListener(this::openRealName);
        binding.tvDrawMoney.setOnClickListener(this::openDrawMoneyPwd);
        binding.tvResetDrawmoney.setOnClickListener(this::openResetWithdraw);
        binding.tvMyBankcard.setOnClickListener(this::openBindBank);
    }

    private void onLogoClick(View view) {
        pickImage();
    }

    private void openEditAddress(View view) {
        // Each editor gets the current value and its own request code; the codes must match the
        // cases in onActivityResult.
        ModifyStoreAddressActivity.launch(this, shopInfo.deliverAddress, 100);
    }

    private void openEditIntroduce(View view) {
        ModifyStoreIntroduceActivity.launch(this, shopInfo.description, 200);
    }

    private void openEditName(View view) {
        ModifyStoreNameActivity.launch(this, shopInfo.storeName, 300);
    }

    private void openRealName(View view) {
        Intent intent = new Intent(context, RealNameActivity.class);
        context.startActivity(intent);
    }

    private void openDrawMoneyPwd(View view) {
        startActivity(new Intent(this, ModifyDrawMoneyPwd.class));
    }

    private void openResetWithdraw(View view) {
        startActivity(new Intent(this, ResetTiXianActivity.class));
    }

    private void openBindBank(View view) {
        startActivity(new Intent(this, NewBindBank.class));
    }

    private void pickImage() {
        // A single image with a 1:1 crop at 126 by 126 pixels and a camera option; the result
        // comes back under request code 0.
        ImgSelConfig config = new ImgSelConfig.Builder(this, new SelectImgImageLoader())
                .multiSelect(false)
                .statusBarColor(R.color.font_blue_sky)
                .backResId(R.drawable.abc_ic_ab_back_material)
                .title("选择照片")
                .titleColor(R.color.toolbarcolor)
                .allImagesText("所有照片")
                .cropSize(1, 1, 126, 126)
                .needCrop(true)
                .needCamera(true)
                .build();

        ImgSelActivity.startActivity(this, config, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A child screen that closes without setting a result delivers null data, so nothing on
        // this screen changes.
        if (data == null) return;

        // All three extras are read for every result; each case below uses only the key its own
        // child screen sets.
        String storeAddress = data.getStringExtra("storeAddress");
        String storeIntroduce = data.getStringExtra("storeIntroduce");
        String storeName = data.getStringExtra("storeName");

        switch (requestCode) {
            case 0: // 店铺图片选择
                ArrayList<String> selectList = data.getStringArrayListExtra("result");
                // The image picker returns a list of paths under "result"; with multi-select off,
                // only the first path is used.
                GlideImageLoader.loadUrlImage(this, selectList.get(0), binding.ivPhoto);
                uploadLogo(selectList.get(0));
                break;
            case 100: // 地址修改
                binding.tvStoreAddress.setText(storeAddress);
                shopInfo.deliverAddress = storeAddress;
                break;
            case 200: // 简介修改
                binding.tvStoreIntroduce.setText(storeIntroduce);
                shopInfo.description = storeIntroduce;
                break;
            case 300: // 店铺名称修改
                binding.tvStoreName.setText(storeName);
                shopInfo.storeName = storeName;
                break;
        }
    }

    private void uploadLogo(String imagePath) {
        request = new SetStoreInfoRequest();
        // The selected file is decoded in full and compressed as PNG, for which the quality
        // argument of 100 is ignored because PNG is lossless.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // The preview is replaced with the decoded bitmap right away, before the server replies.
        binding.ivPhoto.setImageBitmap(bitmap);
        request.logo = Base64Util.encode(baos.toByteArray(), 0);

        // The response is parsed as GetUserInfoResponse; its content is not read, and it only
        // serves as the success signal.
        ServerApi.getInstance().request(request, GetUserInfoResponse.class)
                .compose(getScheduler())
                .subscribe((response) -> {
                    onLogoUpdated(response);
                }, (error) -> {
                    onError(error);
                });
    }

    private void onLogoUpdated(GetUserInfoResponse response) {
        showToast("修改成功");
        // Posting the event with a null payload is enough, because MineShopActivity's subscriber
        // ignores the payload and reloads.
        getRxManager().post(RxEvent.create(MineShopActivity.refreshPhotoEvent, null));
    }

    private void onError(Throwable error) {
        ToastUtils.showNetError(this, error);
    }
}
