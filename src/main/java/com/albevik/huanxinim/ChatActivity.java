/*
 * Hosts one chat screen. It reads the partner's id from the launch extras and attaches a
 * ProductChatFragment that receives all of those extras as its arguments. For users who own a
 * store, it also attaches an OrderListFragment for that partner. While the screen is in front,
 * FloatWindowManager push popups are off, and onPause turns them back on. The action button clears
 * history, back navigation goes to the chat fragment, and a new intent for a different partner
 * replaces the activity.
 */
package com.albevik.huanxinim;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.common.share.FloatWindowManager;
import com.albevik.huanxinim.bean.ProductMessage;
import com.albevik.huanxinim.chatlist.ProductChatFragment;
import com.albevik.mine.OrderListFragment;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.utils.UserSessionUtils;
import com.hyphenate.util.EasyUtils;

public class ChatActivity extends BaseActivity {
    /**
     * Set in onCreate. onDestroy clears it only if it still points at this instance, so destroying
     * an older screen never wipes a newer one's reference.
     */
    public static ChatActivity activityInstance = null;
    /**
     * The partner or group id; onNewIntent compares against it to decide whether this screen can
     * be reused.
     */
    String userId;
    //聊天fragment
    private ProductChatFragment chatFragment;

    /**
     * The userId, chatType and nickShow extras become the chat fragment's arguments.
     */
    public static void startChat(Context context, String userId, int chatType, String nickName) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("chatType", chatType);
        intent.putExtra("nickShow", nickName);
        context.startActivity(intent);
    }

    /**
     * Also puts the product under productMessage, so the fragment receives it along with the other
     * extras.
     */
    public static void startChatWithProduct(Context context, String userId, int chatType, String nickName,
                                            ProductMessage productMessage) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("productMessage", productMessage);
        intent.putExtra("userId", userId);
        intent.putExtra("chatType", chatType);
        intent.putExtra("nickShow", nickName);
        context.startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Suppresses push popups while this chat is visible.
        FloatWindowManager.setPushEnabled(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        FloatWindowManager.setPushEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_chat);
        activityInstance = this;
        //聊天人或群id
        userId = getIntent().getExtras().getString("userId");
        // getExtras() above assumes the intent carried extras, which both starters always add.
        // Looking the fragment up by tag first lets a recreated activity reuse the one restored by
        // the fragment manager instead of adding a second.
        chatFragment = (ProductChatFragment) getSupportFragmentManager()
                .findFragmentByTag(ProductChatFragment.class.getName());
        if (chatFragment == null) {
            chatFragment = new ProductChatFragment();
            //传入参数
            chatFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, chatFragment, ProductChatFragment.class.getName()).commit();
        }
        setRightText("清空");
        GetUserInfoResponse userInfo = UserSessionUtils.getUserInfo();
        // The order panel is added only for store owners, never when userId equals the fixed id
        // literal, and only once, guarded by the tag lookup.
        if (userInfo != null && userInfo.isHaveStore() && !"200000000000000003".equals(userId)
                && getSupportFragmentManager().findFragmentByTag(OrderListFragment.class.getName()) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, OrderListFragment.newInstance(userId), OrderListFragment.class.getName())
                    .commit();
        }
    }

    @Override
    public void onActionClick() {
        super.onActionClick();
        // The right-hand action labelled 清空 clears this conversation's history.
        chatFragment.clearHistory();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activityInstance == this) {
            activityInstance = null;
        }
    }

    /**
     * 新消息到来
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        String username = intent.getStringExtra("userId");
        // For the same partner the current screen is kept. For a different partner this screen
        // closes and a fresh one starts with the new intent.
        if (userId.equals(username)) {
            super.onNewIntent(intent);
        } else {
            //close this activity and start new chat activity
            finish();
            startActivity(intent);
        }
    }

    @Override
    protected boolean onNavigationBack() {
        super.onNavigationBack();
        chatFragment.onBackPressed();
        return false;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity does not finish by itself here.
        chatFragment.onBackPressed();
        EasyUtils.isSingleActivity(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }
}
