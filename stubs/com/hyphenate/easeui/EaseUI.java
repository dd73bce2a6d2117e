// Stand-in for EaseUI's EaseUI (the Hyphenate UI kit is served by no registry): starts the chat
// stand-in and holds the notifier for new messages.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.model.EaseNotifier;

public class EaseUI {
    private static final EaseUI INSTANCE = new EaseUI();

    private final EaseNotifier notifier = new EaseNotifier();
    private Context context;

    private EaseUI() {
    }

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    /** Starts EMClient with the options; returns false when it was started before. */
    public synchronized boolean init(Context context, EMOptions options) {
        if (this.context != null) {
            return false;
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        EMClient.getInstance().init(this.context, options);
        notifier.init(this.context);
        return true;
    }

    public Context getContext() {
        return context;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }
}
