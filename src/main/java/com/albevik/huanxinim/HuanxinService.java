/*
 * Listens for chat SDK messages for as long as the service runs. Each incoming batch is logged and
 * handed to the EaseUI notifier, and a badge refresh is posted to the handler. The first message
 * then decides whether a floating notification is shown: its conversation id must be a known type
 * with the floating window enabled, or an unknown type with push enabled. Command messages only
 * produce a toast and a log line. The listener is registered in onCreate, and onDestroy removes it
 * along with any pending handler tasks.
 */
package com.albevik.huanxinim;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.albevik.MyApplication;
import com.albevik.common.share.FloatWindowManager;
import com.albevik.huanxinim.constant.MessageTypes;
import com.albevik.huanxinim.helper.MessageNavigator;
import com.albevik.utils.AppUtils;
import com.albevik.utils.dialog.ToastUtils;
import com.albevik.utils.log.Logs;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;

import java.util.List;
import java.util.Map;

public class HuanxinService extends Service {
    private EMMessageListener messageListener;
    /**
     * Created in onCreate, which runs on the main thread, so posted tasks run there whatever
     * thread the listener is called on.
     */
    private Handler handler;

    /**
     * 处理badgeNumber
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads the unread total at the moment the task runs, not when the messages arrived.
            AppUtils.setBadgeNumber(HuanxinService.this, MessageNavigator.getUnreadCount());
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler();
        messageListener = new EMMessageListener() {

            @Override
            public void onMessageReceived(final List<EMMessage> messages) {
                //收到消息
                for (EMMessage msg : messages) {
                    // getStringAttribute returns the given default when the attribute is missing.
                    Logs.info("HuanxinService", "接受到消息" + msg.getStringAttribute("ext", "没有获取到"));
                    // This block only logs; any exception is swallowed so one message cannot stop
                    // the loop.
                    try {
                        Map<String, Object> ext = msg.ext();
                        if (ext != null) {
                            Logs.info("HuanxinService", "接受到消息" + ext.toString());
                        }
                    } catch (Exception e) {
                    }
                    // 经过EasyUI处理后，会将通知发送出去
                    EaseUI.getInstance().getNotifier().onNewMsg(msg);
                }
                Logs.info("HuanxinService", "接受到消息" + "收到消息普通消息" + Thread.currentThread().getName());
                //处理badgeNumber
                handler.post(refreshRunnable);
                // Only the first message of the batch is checked, so a batch of three shows at
                // most one notification. get(0) also requires the list to be non-empty.
                if (MessageTypes.isKnownType(messages.get(0).conversationId()) && !FloatWindowManager
                        .getEnabled()) {
                    return;
                }

                if (!MessageTypes.isKnownType(messages.get(0).conversationId()) && !FloatWindowManager
                        .getPushEnabled()) {
                    return;
                }

                // The title is the known type's label, or else the sender's nickName attribute,
                // which defaults to 未设置.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        FloatWindowManager.initialize(MyApplication.getInstance());
                        EMMessage emMessage = messages.get(0);
                        String conversationId = emMessage.conversationId();
                        String nickShow = emMessage.getStringAttribute("nickName", "未设置");
                        FloatWindowManager.showNotification(emMessage, MessageTypes.isKnownType(conversationId)
                                ? MessageTypes.getTypeLabel(conversationId) : nickShow);
                    }
                });

            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                //收到透传消息 cmd Message
                EMCmdMessageBody cmdMsgBody = (EMCmdMessageBody) messages.get(0).getBody();
                // Only the first command message of the batch is read; its action is toasted and
                // logged.
                String action = cmdMsgBody.action();//获取自定义action
                ToastUtils.showToastAsync(HuanxinService.this, "接受到消息" + action);
                Logs.info("HuanxinService", "接受到消息" + action);

            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
                //收到已读回执
            }

            @Override
            public void onMessageDelivered(List<EMMessage> messages) {
                //收到发送回执

            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
                //消息状态变动的时候回调

            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
                //收到消息撤回的时候回调
            }
        };

        try {
            EMClient.getInstance().chatManager().addMessageListener(messageListener);
        } catch (Exception e) {
            Logs.info("HuanxinService", "注册消息监听报错");
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it is killed, and the
        // recreated service is passed a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        } catch (Exception e) {
            Logs.info("HuanxinService", "注销消息监听报错");
        }
        // Drops pending badge and notification tasks so none of them run after the service is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // This is a started service; binding returns null.
        return null;
    }
}
