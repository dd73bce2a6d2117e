/*
 * The "open a shop" flow. The static start method sends the user to login, to the existing shop,
 * or to account completion, and opens this form only when none of those apply. The user picks a
 * logo through the image selector, whose result is stored in logoPath. Submitting reads and trims
 * the three text inputs, validates them with the logo and agreement, and sends them with the logo
 * as Base64 PNG to openStore. On success it marks the cached user as a store owner, opens main tab
 * 4, posts a refresh event and closes.
 */
package com.albevik.mine.myshop;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.common.share.LinkClickSpan;
import com.albevik.databinding.StartShopBinding;
import com.albevik.rxbus.RxEvent;
import com.albevik.mine.accountinfo.BindPhoneActivity;
import com.albevik.mine.accountinfo.RealNameActivity;
import com.albevik.mine.myshop.postage.ShopApi;
import com.albevik.network.BaseResponse;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.OpenStoreRequest;
import com.albevik.storeshow.ButtonEnableWatcher;
import com.albevik.storeshow.UserLoginActivity;
import com.albevik.ui.WebViewShow;
import com.albevik.utils.Base64Util;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.InputValidator;
import com.albevik.utils.StringUtils;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.ResUtils;
import com.albevik.utils.dialog.SpanBuilder;
import com.albevik.utils.dialog.ToastUtils;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import rx.functions.Func1;

/**
 * 我要开店
 */
public class StartShopActivity extends BaseActivity {
	private StartShopBinding binding;
	/**
	 * The checks run in order: login, then existing store, then account info. The form opens only
	 * when checkAccountInfo returns false, meaning no redirect was made.
	 */
	public static void start(Context context) {
		if(!UserSessionUtils.isLoggedIn()) {
			UserLoginActivity.start(context);
		} else if(UserSessionUtils.getUserInfo().isHaveStore()) {
			MineShopActivity.launch(context);
		} else if(!checkAccountInfo(context)) {
			context.startActivity(new Intent(context, StartShopActivity.class));
		}
	}

	/**
	 * Returns true when it has already started another screen: real-name entry if the real name is
	 * empty, otherwise phone binding if the phone is empty. Both intents pass this class name as
	 * "from".
	 */
	private static boolean checkAccountInfo(Context context) {
		if(StringUtils.isEmpty(UserSessionUtils.getRealName())) {
			Intent intent = new Intent(context, RealNameActivity.class);
			intent.putExtra("from", StartShopActivity.class.getName());
			context.startActivity(intent);
			return true;
		} else if(StringUtils.isEmpty(UserSessionUtils.getPhone())) {
			Intent intent = new Intent(context, BindPhoneActivity.class);
			intent.putExtra("from", StartShopActivity.class.getName());
			context.startActivity(intent);
			return true;
		}
		return false;
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_start_shop);
		setTitleText("我要开店");
		setupLogoPicker();
		setupTabs();
		setupSubmit();

		binding.tvProtocol.setText(buildAgreementText());
		// The agreement starts out accepted. validateInput refuses to submit while it is
		// deselected.
		binding.imgSelect.setSelected(true);//默认选中

		// Without LinkMovementMethod, the clickable span in tvProtocol would not receive taps.
		binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());//设置TextView点击事件有效
		// Tapping anywhere on the agreement row flips the selected state of the checkbox image.
		binding.linProtocol.setOnClickListener(this::toggleAgreement);
	}

	private void toggleAgreement(View view) {
		binding.imgSelect.setSelected(!binding.imgSelect.isSelected());
	}

	/**
	 * Builds black "我已阅读" followed by blue "开店须知". Tapping the second part opens the shop notice
	 * URL in a web view.
	 */
	private CharSequence buildAgreementText() {
		return SpanBuilder.create("我已阅读").foregroundColor(ResUtils.getColorById(R.color.font_black))
				.append("开店须知").clickable(new LinkClickSpan("开店须知") {
			@Override public void onClick(View v) {
				WebViewShow.start(StartShopActivity.this.context, ServerApi.startShopNeedKnow_url, "开店须知");
			}
		}).foregroundColor(ResUtils.getColorById(R.color.font_blue_sky)).build();
	}
	private ImageLoader imageLoader = new ImageLoader() {
		@Override
		public void displayImage(Context context, String path, ImageView imageView) {
			GlideImageLoader.loadUrlImage(context, path, imageView);
		}
	};
	private void setupLogoPicker() {
		// Single image selection, with a camera entry shown first, cropped to a 1:1 square of 126
		// by 126.
		ImgSelConfig config = new ImgSelConfig.Builder(this, imageLoader)
				// 是否多选
				.multiSelect(false)
				//状态栏颜色
				.statusBarColor(R.color.font_blue_sky)
				// 返回图标ResId
				.backResId(R.drawable.abc_ic_ab_back_material)
				.title("选择照片")
				// title字体的颜色
				.titleColor(R.color.toolbarcolor)
				.allImagesText("所有照片")
				//裁剪大小
				.cropSize(1, 1, 126, 126)
				.needCrop(true)
				// 第一个是否显示相机
				.needCamera(true)
				.build();

		binding.ivPhoto.setOnClickListener(v -> {
			// 跳转到图片选择器
			ImgSelActivity.startActivity(this, config, REQUEST_SELECT_IMAGES_CODE);
		});
	}

	private static final int REQUEST_SELECT_IMAGES_CODE = 0x00;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reacts only to the picker request code with RESULT_OK. The first path in the "result"
		// list is both displayed and kept as logoPath for submission.
		if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
			if(data != null) {
				//结果数据 ArrayList<String>
				ArrayList<String> images = data.getStringArrayListExtra("result");
				GlideImageLoader.loadUrlImage(StartShopActivity.this, images.get(0), binding.ivPhoto);
				logoPath = images.get(0);
			}
		}
	}

	private void setupTabs() {
		ArrayList<TextView> views = new ArrayList<>();
		views.add(binding.shopName);
		views.add(binding.shopAddress);
		views.add(binding.shopDescription);
		// Hands the three text inputs and tvNext, with its selector background, to
		// ButtonEnableWatcher.
		new ButtonEnableWatcher(views, binding.tvNext, R.drawable.textview_select_bg);
	}

	private void setupSubmit() {
		binding.tvNext.setOnClickListener(this::onSubmitClick);
	}

	private void onSubmitClick(View view) {
		// Each click re-reads and trims the inputs, so text made only of spaces counts as empty.
		shopName = binding.shopName.getText().toString().trim();
		shopAddress = binding.shopAddress.getText().toString().trim();
		shopDescription = binding.shopDescription.getText().toString().trim();

		if(validateInput()) {
			submitOpenStore();
		}
	}

	/**
	 * 校验填写信息
	 * @return
	 */
	private boolean validateInput() {
		// The checks run in screen order: name, address, description, logo, agreement. Only the
		// first failure is toasted. The three text fields are also checked for characters that
		// InputValidator flags.
		if(StringUtils.isEmpty(shopName)) {
			showToast("请输入店铺名称");
			return false;
		}else if(InputValidator.containsInvalidXmlChar(shopName)){
			showToast("店铺名称不能包含表情");
			return false;
		}
		if(StringUtils.isEmpty(shopAddress)) {
			showToast("请输入店铺地址");
			return false;
		}else if(InputValidator.containsInvalidXmlChar(shopAddress)){
			showToast("店铺地址不能包含表情");
			return false;
		}
		if(StringUtils.isEmpty(shopDescription)) {
			showToast("请输入店铺介绍");
			return false;
		}else if(InputValidator.containsInvalidXmlChar(shopDescription)){
			showToast("店铺介绍不能包含表情");
			return false;
		}
		if(StringUtils.isEmpty(logoPath)) {
			showToast("请设置店铺头像");
			return false;
		}
		if(!binding.imgSelect.isSelected()) {
			showToast("必须先同意开店协议");
			return false;
		}
		return true;
	}
	private void submitOpenStore() {
		OpenStoreRequest request = new OpenStoreRequest();
		request.address = shopAddress;
		request.description = shopDescription;
		// The logo file is decoded and re-encoded as PNG, where the quality value has no effect.
		// The bitmap is shown in ivPhoto, and its bytes are Base64-encoded into request.logo.
		Bitmap bitmap = BitmapFactory.decodeFile(logoPath);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

// 将Bitmap压缩成PNG编码，质量为100%存储
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		binding.ivPhoto.setImageBitmap(bitmap);
		request.logo = Base64Util.encode(baos.toByteArray(), Base64.DEFAULT);
		request.name = shopName;
		ShopApi shopApi = new ShopApi();
		// Runs on the network scheduler and is bound to this activity's lifecycle.
		shopApi.openStore(request).compose(MRxHelper.getNetScheduler()).compose(bindToLifecycle())
				.subscribe(this::onOpenStoreSuccess, this::onOpenStoreError);
	}

	private void onOpenStoreSuccess(BaseResponse resp) {
		//修改用户信息
		UserSessionUtils.updateUserInfo(new Func1() {
			@Override
			public Object call(Object o) {
				return setUserType((GetUserInfoResponse) o);
			}
			public GetUserInfoResponse setUserType(GetUserInfoResponse info) {
				info.type=GetUserInfoResponse.TYPE_HAVESTORE;
				return info;
			}
		});
		// Opens the main tabs at index 4 and posts changeStoreHideShow. It then shows the server
		// message and closes this form.
		MainTabActivity.start(context, 4);
		getRxManager().post(RxEvent.create("changeStoreHideShow",null));
		showToast(resp.message);
		finish();
	}

	private void onOpenStoreError(Throwable e) {
		ToastUtils.showNetError(this, e);
	}

	/**
	 * Shared state between submit, validation and upload. The three text values are refreshed on
	 * each submit click, while logoPath is set only by onActivityResult.
	 */
	private String shopName, shopAddress, shopDescription, logoPath;
}
