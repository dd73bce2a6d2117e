/*
 * Turns Hyphenate chat messages into typed push-message beans and routes them. Each EMMessage's
 * ext map gives a type key: its "type" value when a "data" key exists, or "1000" when it doesn't.
 * typeClassMap maps that key to a bean class, which is created by reflection and filled through
 * IParse.parseData. buildNotifyIntent packs one bean into a MainTabActivity intent, handleNotify
 * reads those extras back and calls the bean's Router.Parser.skip, and parseMessages turns a list
 * of messages into PushMessageItem entries.
 */
package com.albevik.huanxinim;

import android.app.Application;
import android.content.Intent;

import com.albevik.MainTabActivity;
import com.albevik.MyApplication;
import com.albevik.Router;
import com.albevik.data.bean.HuDongMessageBean;
import com.albevik.data.bean.IParse;
import com.albevik.data.bean.IPushMessage;
import com.albevik.data.bean.MessageBean;
import com.albevik.data.bean.PushMessage;
import com.albevik.rxbus.RxManager;
import com.albevik.huanxinim.model.PushMessageItem;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.utils.StringUtils;
import com.albevik.utils.log.Logs;
import com.hyphenate.chat.EMMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class PushMessageRouter {
    // 推送消息的type与对应的消息类
    private static HashMap<String, Class> typeClassMap = new HashMap<String, Class>() {
        {
            // Keys are strings, so a numeric "type" matches through its toString form. Types "1"
            // to "10" share MessageBean, "1000" (the no-"data" case) uses PushMessage, and the
            // INTERACT_ keys use HuDongMessageBean. A key absent here makes buildNotifyIntent
            // return null and parseMessages skip the message.
            put("5", MessageBean.class);
            put("4", MessageBean.class);
            put("3", MessageBean.class);
            put("2", MessageBean.class);
            put("1", MessageBean.class);
            put("6", MessageBean.class);
            put("7", MessageBean.class);
            put("8", MessageBean.class);
            put("9", MessageBean.class);
            put("10",MessageBean.class);
            put("1000", PushMessage.class);
            put("INTERACT_USER_FOCUS", HuDongMessageBean.class);
            put("INTERACT_ART_SHOW_PRAISE", HuDongMessageBean.class);
            put("INTERACT_ART_SHOW_COMMENT", HuDongMessageBean.class);
            put("INTERACT_ART_SHOW_COMMENT_REPLY", HuDongMessageBean.class);
            put("INTERACT_GOODS_FOCUS", HuDongMessageBean.class);
            put("INTERACT_STORE_FOCUS", HuDongMessageBean.class);
            put("INTERACT_GOODS_COMMENT", HuDongMessageBean.class);
        }
    };
    
    /**
     * Returns null when the message has "data" but no "type", or when the type has no entry in
     * typeClassMap. Example: ext {"data": …, "type": 3} gives type "3" and a MessageBean, while an
     * ext with no "data" key gives "1000" and a PushMessage.
     */
    public static Intent buildNotifyIntent(EMMessage message) {
        Application context = MyApplication.getAppInstance();
        Map ext = message.ext();
        String type;
        if (ext.containsKey("data")) {
            if (!ext.containsKey("type")) {
                return null;
            }
            type = ext.get("type").toString();
        } else {
            type = "1000";
        }
        Object data = null;
        Class messageClass = typeClassMap.get(type);
        if (messageClass == null) {
            return null;
        }
        try {
            // If reflection fails, the stack trace is printed and data stays null, so the intent
            // is still built with a null "data" extra.
            data = messageClass.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Beans that don't implement IParse go out unfilled.
        if (data instanceof IParse) {
            ((IParse) data).parseData(message);
        }
        Intent intent = new Intent(context, MainTabActivity.class);
        // The intent is built on the Application context, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("keyswitchpostion",0);
        intent.putExtra("type", type);
        // The bean must be Serializable for this cast. handleNotify reads "type", "data" and the
        // "from" marker back.
        intent.putExtra("data", (Serializable) data);
        intent.putExtra("from", "notify");
        return intent;
    }
    
    /**
     * Only intents marked "notify" by buildNotifyIntent are handled, and an empty type is ignored.
     * The stored bean must implement Router.Parser, whose skip performs the navigation.
     */
    public static void handleNotify(Intent intent, final MainTabActivity activity) {
        String from = intent.getStringExtra("from");
        if (!"notify".equals(from)) return;
        final Object data = intent.getSerializableExtra("data");
        final String type = intent.getStringExtra("type");
        if (StringUtils.isEmpty(type)) {
            return;
        } else if (type.equals("1000")) {
            String timestamp = String.valueOf(System.currentTimeMillis());
            activity.checkLogin(new Action1<GetUserInfoResponse>() {
                @Override
                public void call(GetUserInfoResponse response) {
                    ((Router.Parser) data).skip(data, type, activity);
                }
            }, timestamp);
        } else {
            ((Router.Parser) data).skip(data, type, activity);
        }
    }
    
    
    /**
     * Builds one PushMessageItem per message whose type resolves in typeClassMap, in input order.
     * Messages with "data" but no "type" are skipped, and unmapped types are logged and skipped.
     */
    public static List<PushMessageItem> parseMessages(List<EMMessage> messages, RxManager rxManager) {
        List<PushMessageItem> items = new ArrayList<>();
        Object message = null;
        try {
            for (int i = 0; i < messages.size(); i++) {
                EMMessage emMessage = messages.get(i);
                Map ext = emMessage.ext();
                String messageType;
                if (ext.containsKey("data")) {
                    if (!ext.containsKey("type")) {
                        continue;
                    }
                    messageType = ext.get("type").toString();
                } else {
                    messageType = "1000";
                }
                Logs.info("customNotiy", "type" + messageType + "data" + ext.get("data"));
                Class messageClass = typeClassMap.get(messageType);
                if (messageClass == null) {
                    Logs.error("customNotiy", "暂无消息类型type" + messageType);
                    continue;
                }
                // A reflection failure here leaves the whole loop through the catch below, so only
                // the items converted before it are returned.
                message = messageClass.newInstance();
                if (message instanceof IParse) {
                    // MessageBean instances get the caller's RxManager before parseData runs.
                    if (message instanceof MessageBean) {
                        ((MessageBean) message).rxManager = rxManager;
                    }
                    ((IParse) message).parseData(emMessage);
                }
                // Every mapped class must implement IPushMessage. A ClassCastException from this
                // cast is not caught by the handlers below.
                items.add(new PushMessageItem(1, (IPushMessage) message, messageType));
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return items;
    }
}
