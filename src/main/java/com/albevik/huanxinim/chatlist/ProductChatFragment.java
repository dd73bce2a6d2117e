/*
 * Chat screen built on EaseChatFragment that acts as its own EaseChatFragmentHelper, adding
 * product messages, profile-aware avatar clicks, a context-menu flow and permission-gated camera
 * capture. A product is sent as a text message whose "ProductMessage" attribute holds the product
 * as JSON, and ProductRowProvider draws such messages with EaseProductRowText. Screens opened for
 * a result (product picker, context menu, file picker, camera) report back through
 * onActivityResult, keyed by the request codes below. onSetMessageAttributes adds avatar, nickname
 * and storeId attributes to a message, and onAvatarClick reads storeId back from the peer's latest
 * message.
 */
package com.albevik.huanxinim.chatlist;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.albevik.MyApplication;
import com.albevik.R;
import com.albevik.ResultCallback;
import com.albevik.base.BaseActivity;
import com.albevik.event.PermissionHelper;
import com.albevik.fileprovider.MFileProvider;
import com.albevik.huanxinim.ContextMenuActivity;
import com.albevik.huanxinim.EaseProductRowText;
import com.albevik.huanxinim.SelectProductAcitivity;
import com.albevik.huanxinim.helper.ChatLoginManager;
import com.albevik.huanxinim.helper.MessageNavigator;
import com.albevik.huanxinim.bean.ProductMessage;
import com.albevik.huanxinim.weight.GoodsSendLayout;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.response.GetShopInfoResponse;
import com.albevik.playershow.OtherPlayShowActivity;
import com.albevik.playershow.PlayShowHostoryActivity;
import com.albevik.storeshow.StoreDetailActivity;
import com.albevik.utils.AppUtils;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.FileUtils;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.StringUtils;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.ToastUtils;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.PathUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义chatrow的聊天页面
 */
public class ProductChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {

	//---------------------------------------- 常量 ---------------------------------//
	
	// 消息类型--发送商品
	private static final int PRODUCT_REQUEST = 100;
	
	/**
	 * The PICK constants below reuse 11 to 14. VIDEO_REQUEST equals VIDEO_PICK_REQUEST,
	 * FILE_REQUEST equals FILE_PICK_REQUEST, and CONTEXT_MENU_REQUEST equals
	 * SPARE_PICK_REQUEST_14, so a case on either name matches the same result. PRODUCT_REQUEST
	 * (100) serves as both the extend-menu item id and a request code.
	 */
	private final static int VIDEO_REQUEST = 11;
	private final static int FILE_REQUEST = 12;
	private final static int SPARE_REQUEST_13 = 13;
	private final static int CONTEXT_MENU_REQUEST = 14;
	private final static int EXTEND_MENU_REQUEST = 16;

	private static final int VIDEO_PICK_REQUEST = 11;
	private static final int FILE_PICK_REQUEST = 12;
	private static final int SPARE_PICK_REQUEST_13 = 13;
	private static final int SPARE_PICK_REQUEST_14 = 14;
	private static final int AT_USER_REQUEST = 15;

	// ContextMenuActivity 返回的操作
	private static final int CONTEXT_MENU_RESULT_COPY = 1;
	private static final int CONTEXT_MENU_RESULT_DELETE = 2;
	/**
	 * Result 4 is handled apart from copy (1) and delete (2), in its own recall block of
	 * onActivityResult.
	 */
	private static final int CONTEXT_MENU_RESULT_RECALL = 4;

	//---------------------------------------- 变量 ---------------------------------//
	private GoodsSendLayout sendLayout;
	/**
	 * Created in onCreateView and given permission results in onRequestPermissionsResult.
	 */
	private PermissionHelper permissionHelper=null;
	/**
	 * When true, onSetMessageAttributes adds em_robot_message to the message.
	 */
	private boolean isRobot;


	//---------------------------------------- Override START 父类方法 ---------------------------------//

	@Override
	public View onCreateView(LayoutInflater inflater,
							 ViewGroup container,
							 Bundle savedInstanceState) {
		permissionHelper= PermissionHelper.from(getActivity());
		// The last argument is false only for chat rooms.
		return super.onCreateView(inflater, container, savedInstanceState, chatType != EaseConstant.CHATTYPE_CHATROOM);
	}

	@Override
	public void onResume() {
		super.onResume();
		hideTitleBar();
		// The title comes from the "nickShow" argument, falling back to "未设置". The host activity
		// must be a BaseActivity for the cast to succeed.
		String title = getArguments().getString("nickShow", "未设置");
		BaseActivity activity = ((BaseActivity) getActivity());
		activity.setTitleText(title);
	}
	
	@Override
	protected void setUpView() {
		//---------------------------------------------------------//
		ProductMessage product = (ProductMessage) getArguments().getSerializable("productMessage");
		// With a "productMessage" argument, a GoodsSendLayout header offers that product. Tapping
		// send posts it through sendProduct and removes the header, so that header sends it only
		// once.
		if (product != null) {
			sendLayout = new GoodsSendLayout(getActivity());
			messageList.getListView().addHeaderView(sendLayout);
			sendLayout.setOnSendProductListener(new ResultCallback<GoodsSendLayout>() {
                @Override
                public void onResult(GoodsSendLayout goodsSendLayout) {
                    sendProduct(product);
                    messageList.getListView().removeHeaderView(goodsSendLayout);
                }
            });
			sendLayout.bindProduct(product);
		}
		//---------------------------------------------------------//

		setChatFragmentHelper(this);
		titleBar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
		titleBar.setLeftImageResource(R.mipmap.icon_simple_while_back);
		super.setUpView();

		titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		// Refreshes the app badge with MessageNavigator's unread count each time the view is set
		// up.
		AppUtils.setBadgeNumber(getActivity(), MessageNavigator.getUnreadCount());
	}

	protected void onPreSetup() {

	}

	protected void onPostSetup() {

	}

	/**
	 * Adds a "发送商品" item whose id, PRODUCT_REQUEST, is the value onExtendMenuItemClick switches on
	 * to open the product picker.
	 */
	@Override
	protected void registerExtendMenuItem() {
		super.registerExtendMenuItem();
		//extendMenuItemClickListener 扩展按钮点击监听
		inputMenu.registerExtendMenuItem("发送商品",R.drawable.send_product, PRODUCT_REQUEST, extendMenuItemClickListener);
	}

	

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// super receives every result before the branches below.
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == CONTEXT_MENU_REQUEST) {
			switch (resultCode) {
				case CONTEXT_MENU_RESULT_COPY:
					// Copy requires the long-pressed message to carry an EMTextMessageBody for
					// this cast.
					clipboard.setPrimaryClip(ClipData.newPlainText(null,
							((EMTextMessageBody) contextMenuMessage.getBody()).getMessage()));
					break;
				case CONTEXT_MENU_RESULT_DELETE:
					// Delete removes the message from the local conversation and refreshes the
					// list.
					conversation.removeMessage(contextMenuMessage.getMsgId());
					messageList.refresh();
					break;
			}
		}
		// Recall runs on a worker thread. It builds a placeholder text message showing
		// msg_recall_by_self, recalls the original, then saves the placeholder.
		if(requestCode == CONTEXT_MENU_REQUEST && resultCode == CONTEXT_MENU_RESULT_RECALL) {
			// recall message
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					try {
						EMMessage msgNotification = EMMessage.createTxtSendMessage(" ", contextMenuMessage.getTo());
						EMTextMessageBody txtBody = new EMTextMessageBody(getResources().getString(R.string.msg_recall_by_self));
						msgNotification.addBody(txtBody);
						// The placeholder takes the recalled message's time so it sits where the
						// original was, and the message_recall attribute marks it.
						msgNotification.setMsgTime(contextMenuMessage.getMsgTime());
						msgNotification.setLocalTime(contextMenuMessage.getMsgTime());
						msgNotification.setAttribute("message_recall", true);
						EMClient.getInstance().chatManager().recallMessage(contextMenuMessage);
						EMClient.getInstance().chatManager().saveMessage(msgNotification);
						messageList.refresh();
					} catch (final HyphenateException e) {
						e.printStackTrace();
						// The exception is shown as a toast, posted to the UI thread because this
						// code runs on the worker thread.
						getActivity().runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
							}
						});
						
					}
					
				}
			}).start();
		}
		// The two RESULT_OK blocks are independent, and a request code matches in at most one of
		// them.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case VIDEO_REQUEST:
					if (data != null) {
						int duration = data.getIntExtra("dur", 0);
						String videoPath = data.getStringExtra("path");
						// The thumbnail is written to a new file in the Hyphenate image path,
						// named with the current milliseconds. The video is then sent with its
						// path, the thumbnail path and the "dur" duration.
						File file = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
						FileOutputStream fos = null;
						try {
							fos = new FileOutputStream(file);
							Bitmap ThumbBitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 3);
							ThumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
							fos.close();
							fos = null;
							sendVideoMessage(videoPath, file.getAbsolutePath(), duration);
						} catch (Exception e) {
							e.printStackTrace();
							// Cleanup runs only when the stream is still open: it closes it and
							// deletes the partial thumbnail. After a successful close fos is null,
							// so a failure inside sendVideoMessage leaves the file in place.
							if (fos != null) {
								try {
									fos.close();
								} catch (Exception closeError) {
									closeError.printStackTrace();
								}
								file.delete();
							}
						}

					}
					break;
				//发送文件
				case FILE_PICK_REQUEST:
					if (data != null) {
						// A result without a Uri is ignored.
						Uri uri = data.getData();
						if(uri != null) {
							sendFileByUri(uri);
						}
					}
					break;
			}
		}
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case PRODUCT_REQUEST:
					if (data != null) {
						Serializable productlist = data.getSerializableExtra(PRODUCTS_KEY);
						// Each product under PRODUCTS_KEY is sent as its own message, in list
						// order. An empty or missing list sends nothing.
						if (CollectionUtils.isNotEmpty((List<?>) productlist)) {
							List<ProductMessage> arrayList = (List<ProductMessage>) productlist;
							for (int i = 0; i < arrayList.size(); i++) {
								ProductMessage productMessage = arrayList.get(i);
								sendProduct(productMessage);
							}
						}
					}
					break;
				case AT_USER_REQUEST:
					if (data != null) {
						// 获取被@的用户
						String name = data.getStringExtra("username");
						// The picked username is inserted into the input as an @ mention.
						inputAtUsername(name, false);
					}
					break;
			}
		}
	}
	public static final String PRODUCTS_KEY = "products";

	@Override
	public void onSetMessageAttributes(EMMessage message) {
		if(isRobot){
			//设置消息extension
			message.setAttribute("em_robot_message", isRobot);
		}
		// These attributes are set whatever isRobot is. em_apns_ext carries a JSON object naming
		// the Huawei push badge class.
		message.setAttribute("em_force_notification", "true"); 
		// 华为推送特有字段
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("em_huawei_push_badge_class", "com.hyphenate.chatuidemo.ui.SplashActivity");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		message.setAttribute("em_apns_ext", jsonObj);

		//设置用户头像、昵称字段
        GetUserInfoResponse currentUser = UserSessionUtils.getUserInfo();
        GetShopInfoResponse shopInfo = UserSessionUtils.getShopInfo();
        String storeName = null;
        String headImg = null;
        // Example: a shop with storeImg "a.png" gives the avatar IMAGE_BASE_URL +
        // "a.png?t=_small". With no shop, or an empty storeImg, the user's headImg is used in the
        // same form.
        if (shopInfo != null) {
            storeName = shopInfo.storeName;
            headImg = StringUtils.isEmpty(shopInfo.storeImg) ? null : GlideImageLoader.IMAGE_BASE_URL + shopInfo.storeImg + "?t=_small";
        }
        if (currentUser != null) {
            message.setAttribute("avatar", StringUtils.isEmpty(headImg) ?
                    GlideImageLoader.IMAGE_BASE_URL + currentUser.headImg + "?t=_small" : headImg);
            // The nickname is the store name only when the user has a store and the name is
            // non-empty. storeId is null without shop info. Without user info, none of these three
            // attributes is set.
            message.setAttribute("nickName", currentUser.isHaveStore() && !StringUtils.isEmpty(storeName) ? storeName : currentUser.nickName);
			message.setAttribute("storeId", shopInfo != null ? shopInfo.id : null);
        }
	}

	@Override
	public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
		return new ProductRowProvider();
	}

	@Override
	public void onEnterToChatDetails() {
	}

	/**
	 * Own avatar: a store owner opens the store page, anyone else the play-show history. Peer
	 * avatar: a storeId attribute on the peer's latest message opens that store page, an empty one
	 * opens OtherPlayShowActivity, and with no message from the peer nothing happens.
	 */
	@Override
	public void onAvatarClick(String username) {
		//跳转到展示
		if(username.equals(UserSessionUtils.getUserId())){
			if (UserSessionUtils.getUserInfo().isHaveStore()) {
				StoreDetailActivity.start(getActivity(), UserSessionUtils.getUserId());
			} else {
				getActivity().startActivity(new Intent(getActivity(), PlayShowHostoryActivity.class));
			}
		}else{
			//获取消息里的storeId
			EMMessage lastMessageFromOthers = conversation.getLatestMessageFromOthers();
			if (lastMessageFromOthers == null) {
				return;
			}
			Map<String, Object> stringObjectMap = lastMessageFromOthers.ext();
			Object storeId = stringObjectMap.get("storeId");
			//没有storeId时打开对方的作品展示
			if(StringUtils.isEmpty((String) storeId)){
				OtherPlayShowActivity.start(username, getActivity());
			}else{
				StoreDetailActivity.start(getActivity(), (String) storeId);
			}
		}
	}

	@Override
	public void onAvatarLongClick(String username) {
		// A long press on an avatar inserts an @ mention of that user.
		inputAtUsername(username);
	}

	@Override
	public void onCmdMessageReceived(List<EMMessage> messages) {
		super.onCmdMessageReceived(messages);
	}

	/**
	 * Always returns false, and no custom bubble-click action is taken here.
	 */
	@Override
	public boolean onMessageBubbleClick(EMMessage message) {
		//消息框点击事件
		return false;
	}

	/**
	 * Opens ContextMenuActivity with the message and a chat-room flag. The chosen action returns
	 * through onActivityResult under CONTEXT_MENU_REQUEST.
	 */
	@Override
	public void onMessageBubbleLongClick(EMMessage message) {
		//消息框长按
		startActivityForResult(new Intent(getActivity(), ContextMenuActivity.class).putExtra("message", message)
						.putExtra("ischatroom", chatType == EaseConstant.CHATTYPE_CHATROOM),
				CONTEXT_MENU_REQUEST);
	}

	/**
	 * Only PRODUCT_REQUEST starts an activity, the product picker, whose list returns under
	 * PRODUCTS_KEY. VIDEO_PICK_REQUEST shows a toast, the other listed ids do nothing, and every
	 * case returns false.
	 */
	@Override
	public boolean onExtendMenuItemClick(int itemId, View view) {
		switch (itemId) {
		case PRODUCT_REQUEST:
			startActivityForResult(new Intent(getActivity(), SelectProductAcitivity.class),
					PRODUCT_REQUEST);
			break;
			case VIDEO_PICK_REQUEST:
				ToastUtils.showToastAsync(getActivity(), "选择视频发送");
				break;
			case FILE_REQUEST:
				break;
			case SPARE_REQUEST_13:
				break;
			case EXTEND_MENU_REQUEST:
				break;
		}
		return false;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Below Android 4.4 any openable file can be chosen, while from 4.4 on the picker lists
	 * external images only. The Uri returns under FILE_PICK_REQUEST and goes to sendFileByUri.
	 */
	protected void pickFile(){
		Intent intent;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // platform below 4.4
			intent = new Intent();
			intent.setAction(Intent.ACTION_GET_CONTENT);
			intent.setType("*/*");
			intent.addCategory(Intent.CATEGORY_OPENABLE);

		} else {
			intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		}

		startActivityForResult(intent, FILE_PICK_REQUEST);
	}

	public void clearHistory(){
		// Delegates to the base class's emptyHistory.
		emptyHistory();
	}
	/**
	 * 发送商品
	 * @param message 要发送的商品
	 */
	private void sendProduct(ProductMessage message) {
		// A product travels as a text message with body "商品链接" plus its Gson JSON under the
		// "ProductMessage" attribute, which is the attribute ProductRowProvider checks for.
		EMMessage customMessage = EMMessage.createTxtSendMessage("商品链接", toChatUsername);
		customMessage.setAttribute("ProductMessage", new Gson().toJson(message));
		sendMessage(customMessage);
	}
	/**
	 * Row type 1 is a received product message, 2 a sent one, and -1 anything else.
	 * getCustomChatRow uses the same test, so changing one check means changing both.
	 */
	private final class ProductRowProvider implements EaseCustomChatRowProvider {
		@Override
		public int getCustomChatRowTypeCount() {
			//发送 + 接收
			return 2;
		}

		@Override
		public int getCustomChatRowType(EMMessage message) {
			if (message.getType() == EMMessage.Type.TXT) {
				if (message.ext().get("ProductMessage") != null) {
					return message.direct() == EMMessage.Direct.RECEIVE ? 1 : 2;
				}
			}
			return -1;
		}

		@Override
		public EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
			//不是商品消息时返回null
			if (message.getType() == EMMessage.Type.TXT) {
				if (message.ext().get("ProductMessage") != null) {
					return new EaseProductRowText(getActivity(), message, position, adapter);
				}
			}
			return null;
		}
	}
	@Override
	protected void onConversationInit() {
		// ChatLoginManager listeners are notified only after the base conversation setup has run.
		super.onConversationInit();
		ChatLoginManager.getInstance().notifyListener();
	}

	/**
	 * 申请存储和相机权限后拍照
	 */
	@Override
	protected void selectPicFromCamera() {
		// Without external storage, a toast is shown and the camera is not started.
		if (!EaseCommonUtils.isSdcardExist()) {
			Toast.makeText(getActivity(), R.string.sd_card_does_not_exist, Toast.LENGTH_SHORT).show();
			return;
		}
		// Storage and camera permissions are joined into one array: with n storage entries, the
		// camera entries start at index n. All of them are requested together.
		String[] permissions = new String[PermissionHelper.STORAGE_PERMISSIONS.length + PermissionHelper.CAMERA_PERMISSIONS.length];
		System.arraycopy(PermissionHelper.STORAGE_PERMISSIONS, 0, permissions, 0, PermissionHelper.STORAGE_PERMISSIONS.length);
		System.arraycopy(PermissionHelper.CAMERA_PERMISSIONS, 0, permissions, PermissionHelper.STORAGE_PERMISSIONS.length, PermissionHelper.CAMERA_PERMISSIONS.length);
		// RxPermissions emits one Boolean for the whole request, true only when every permission
		// is granted, and errors go to showError.
		new RxPermissions(getActivity())
				.request(permissions)
				.subscribe(this::handleCameraPermission, this::showError);
	}

	private void handleCameraPermission(Boolean granted) {
		if (granted) {
			// The photo file goes in the cache root, named by the current Hyphenate user plus the
			// current milliseconds. For example, user "u1" at 123 ms gives "u1123.jpg".
			cameraFile = new File(FileUtils.getCacheRootDir(getActivity())
					, EMClient.getInstance().getCurrentUser() + System.currentTimeMillis() + ".jpg");
			// The camera app writes through a FileProvider content Uri under the app package name,
			// which is why it needs FLAG_GRANT_WRITE_URI_PERMISSION.
			Uri uri = MFileProvider.getUriForFile(getActivity(), MyApplication.getAppPackageName(), cameraFile);
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
					.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			// The result returns under REQUEST_CODE_CAMERA, which reaches super.onActivityResult
			// because no branch here matches it.
			startActivityForResult(intent, REQUEST_CODE_CAMERA);
		} else {
			ToastUtils.showToastAsync(getActivity(), "没有读写和照相权限，将会不能使用拍照功能");
		}
	}
	private void showError(Throwable throwable) {
		ToastUtils.showNetError(getActivity(), throwable);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Results are also forwarded to the PermissionHelper created in onCreateView.
		permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
