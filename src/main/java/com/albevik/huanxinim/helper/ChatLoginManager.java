package com.albevik.huanxinim.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.albevik.utils.StringUtils;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.log.Logs;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * Signs the app's user in and out of the chat service (the user id is the chat account, the
 * session token its password) and tells the main screen when the unread state may have changed.
 */
public class ChatLoginManager {
    private static ChatLoginManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LoginListener listener;

    public static synchronized ChatLoginManager getInstance() {
        if (instance == null) {
            instance = new ChatLoginManager();
        }
        return instance;
    }

    public interface LoginListener {
        /**
         * Chat state changed (signed out, messages read): the listener refreshes what it shows.
         */
        void onLogout();
    }

    public void setListener(LoginListener listener) {
        this.listener = listener;
    }

    /**
     * Calls the listener on the main thread.
     */
    public void notifyListener() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLogout();
                }
            }
        });
    }

    /**
     * Signs userId in; a failure is only logged, the app works on without chat.
     */
    public void login(String userId, Context context) {
        if (StringUtils.isEmpty(userId)) {
            return;
        }
        EMClient.getInstance().login(userId, UserSessionUtils.getToken(), new EMCallBack() {
            @Override
            public void onSuccess() {
                Logs.info("ChatLoginManager", "聊天登录成功");
                notifyListener();
            }

            @Override
            public void onError(int code, String message) {
                Logs.info("ChatLoginManager", "聊天登录失败" + code + message);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /**
     * Signs in again when the app has a session but the chat service has none.
     */
    public void ensureLoggedIn(Context context) {
        if (UserSessionUtils.isLoggedIn() && !EMClient.getInstance().isLoggedInBefore()) {
            login(UserSessionUtils.getUserId(), context);
        }
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        EMClient.getInstance().logout(unbindToken, callback);
    }
}
