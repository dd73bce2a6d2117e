// Stand-in for the Hyphenate chat SDK's EMClient (the SDK is served by no registry): sign-in is
// a plain stand-in that accepts the app's own user id (no chat server is asked); after init the
// signed-in user is kept in SharedPreferences, so a restarted app is signed in again.
// chatManager() is the in-memory message store.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

public class EMClient {
    private static final String PREFS = "chat_stand_in";
    private static final String KEY_USER = "current_user";
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private Context context;
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Keeps the context; the user signed in before is signed in again. */
    public synchronized void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (currentUser == null) {
            String saved = prefs().getString(KEY_USER, null);
            if (saved != null) {
                currentUser = saved;
            }
        }
    }

    public Context getContext() {
        return context;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    /** Signs the user in; any non-empty user name is accepted. The callback is called at once. */
    public void login(String username, String password, EMCallBack callback) {
        if (username == null || username.trim().isEmpty()) {
            if (callback != null) {
                callback.onError(EMError.INVALID_USER_NAME, "invalid user name");
            }
            return;
        }
        synchronized (this) {
            currentUser = username;
            if (context != null) {
                prefs().edit().putString(KEY_USER, username).apply();
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public int logout(boolean unbindToken) {
        synchronized (this) {
            currentUser = null;
            if (context != null) {
                prefs().edit().remove(KEY_USER).apply();
            }
        }
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
