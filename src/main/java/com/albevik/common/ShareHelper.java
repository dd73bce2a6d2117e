/*
 * Shares web links or images through the Umeng ShareAction and reports the outcome with toasts
 * through ShareCallback. The static helpers wrap a bitmap as an image with a thumbnail, choose the
 * link for goods, forms or stores, and delegate to shareWeb on the helper passed in. Instances
 * come from from(), which uses a default ShareCallback, or from create(), which uses a callback
 * the caller supplies. The host activity must forward onActivityResult here so the platform result
 * reaches UMShareAPI.
 */
package com.albevik.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.albevik.network.ServerApi;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.response.GetShopInfoResponse;
import com.albevik.utils.dialog.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareHelper {
	private Activity activity;
	private ShareCallback shareListener = null;

	public static ShareHelper from(Activity activity) {
		return new ShareHelper(activity);
	}
	

	public static void shareGoods(Activity activity, ShareHelper shareHelper, SHARE_MEDIA platform,
			String title, String content, Bitmap bitmap,GoodsBean goods,boolean isMiniPragram) {
		//构造要分享的图片
		UMImage umImage = new UMImage(activity, bitmap);
		// The same bitmap is wrapped twice, with the second wrapper set as the thumbnail of the
		// first; the outer image then becomes the web page's thumbnail.
		UMImage thumb =  new UMImage(activity, bitmap);
		umImage.setThumb(thumb);
		// The link comes from ServerApi.shareWxGoodsDetailsUrl, built from the goods id, its
		// sellType and the mini-program flag; shareGoodsLink below builds the same link the same
		// way.
		shareHelper.shareWeb(platform, umImage, title, content, ServerApi.shareWxGoodsDetailsUrl(goods.id,goods.sellType,isMiniPragram));
	}

	public static void shareFormLink(Activity activity, ShareHelper shareHelper, SHARE_MEDIA platform,
			String title, String content, Bitmap bitmap, String formId) {
		//构造要分享的图片
		UMImage umImage = new UMImage(activity, bitmap);
		UMImage thumb =  new UMImage(activity, bitmap);
		umImage.setThumb(thumb);
		// Example: for formId "42", the link is BASE_URL + "/jshop/share/form/42".
		shareHelper.shareWeb(platform, umImage, title, content, ServerApi.BASE_URL +"/jshop/share/form/"+ formId);
	}

	public static void shareStore(Activity activity, ShareHelper shareHelper, SHARE_MEDIA platform, Bitmap bitmap,
								  GetShopInfoResponse infoResponse) {
		//构造要分享的图片
		UMImage image = new UMImage(activity, bitmap);
		UMImage thumb =  new UMImage(activity, bitmap);
		image.setThumb(thumb);
		// The title and description are fixed texts; the link uses the server's store share path
		// with the shop id.
		shareHelper.shareWeb(platform, image, "买卖多肉就上青苗App", "向您推荐一个多肉店铺，物美价廉，值得收藏哦!", ServerApi.BASE_URL +"/jshop/share/store/"+ infoResponse.id);
	}

	public static void shareStoreH5(Activity activity, ShareHelper shareHelper, SHARE_MEDIA platform, Bitmap bitmap,
								  GetShopInfoResponse infoResponse) {
		//构造要分享的图片
		UMImage image = new UMImage(activity, bitmap);
		UMImage thumb =  new UMImage(activity, bitmap);
		image.setThumb(thumb);
		// Same texts as shareStore, but the link points at a fixed external host with a hash
		// route, storedetail plus the shop id.
		shareHelper.shareWeb(platform, image, "买卖多肉就上青苗App",
				"向您推荐一个多肉店铺，物美价廉，值得收藏哦!", "http://wx.shop.example/#/storedetail/"+ infoResponse.id);
	}

	public static void shareGoodsLink(Activity activity, ShareHelper shareHelper, SHARE_MEDIA platform,
			String title, String content, Bitmap bitmap,GoodsBean goods,boolean isMiniPragram) {
		//构造要分享的图片
		UMImage umImage = new UMImage(activity, bitmap);
		UMImage thumb =  new UMImage(activity, bitmap);
		umImage.setThumb(thumb);
		shareHelper.shareWeb(platform, umImage, title, content, ServerApi.shareWxGoodsDetailsUrl(goods.id,goods.sellType,isMiniPragram));
	}

	public static void shareGoodsH5Link(Activity activity, ShareHelper shareHelper, SHARE_MEDIA platform,
								   String title, String content, Bitmap bitmap, String goodsId) {
		//构造要分享的图片
		UMImage umImage = new UMImage(activity, bitmap);
		UMImage thumb =  new UMImage(activity, bitmap);
		umImage.setThumb(thumb);
		// The link is the server's goods share path, built from the goods id string alone with no
		// sell type.
		shareHelper.shareWeb(platform, umImage, title, content, ServerApi.BASE_URL +"/jshop/share/goods/"+ goodsId);
	}

	public static ShareHelper create(Activity activity, ShareCallback shareListener) {
		return new ShareHelper(activity, shareListener);
	}

	private ShareHelper(Activity activity) {
		this.activity = activity;
		// The default callback shows its toasts on the same activity.
		this.shareListener = new ShareCallback(activity);
	}

	private ShareHelper(Activity activity, ShareCallback shareListener) {
		this.activity = activity;
		this.shareListener = shareListener;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Without this forwarding, the share callbacks for platforms that return through an
		// activity result are not delivered.
		UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
	}

	public void shareWeb(SHARE_MEDIA platform, UMImage image, String title, String content, String url) {
		//构造要分享的网页
		UMWeb web = new UMWeb(url);
		web.setTitle(title);
		// The thumbnail is optional here, while the description is set in every case.
		if (image != null) {
			web.setThumb(image);
		}
			web.setDescription(content);
		new ShareAction(activity)
				.setPlatform(platform)
				.setCallback(shareListener)
				.withMedia(web)
				.share();
	}

	public void shareImage(SHARE_MEDIA platform, UMImage image) {
		// A null image shows a toast and returns before any share starts; shareWeb has no such
		// check.
		if (image == null){
			ToastUtils.showToastAsync(activity, "分享图片不能为空！");
			return;
		}
		new ShareAction(activity)
				.setPlatform(platform)
				.setCallback(shareListener)
				.withMedia(image)
				.share();
	}

	public static class ShareCallback implements UMShareListener {
		private Activity activity;

		/**
		 * Lets one callback send its toasts to a different activity.
		 */
		public void setActivity(Activity activity) {
			this.activity = activity;
		}

		public ShareCallback(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void onStart(SHARE_MEDIA platform) {
			//分享开始的回调
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
			// No success toast is shown for SMS shares.
			if (! platform.equals(SHARE_MEDIA.SMS)){
				ToastUtils.showToastAsync(activity, "分享成功");
			}
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			ToastUtils.showToastAsync(activity, "分享失败");
			// String.valueOf makes a null message log as "null".
			Log.i("shareError",String.valueOf(t.getMessage()));
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
			ToastUtils.showToastAsync(activity, "分享取消");
		}
	}
}
