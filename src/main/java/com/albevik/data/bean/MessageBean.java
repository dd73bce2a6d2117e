/*
 * Represents one push message carried in an EMMessage. parseData fills the exposed fields from the
 * JSON in the message's ext data entry. The IPushMessage methods expose name, picture and time for
 * display, and skip opens a screen chosen by a type code passed in by the caller. For most codes,
 * a non-empty twoTabId opens a single item and otherwise a list opens. Unlike HuDongMessageBean,
 * no type is stored on the bean and no header icon is supplied.
 */
package com.albevik.data.bean;

import android.content.Context;

import com.albevik.Router;
import com.albevik.rxbus.RxManager;
import com.albevik.huanxinim.ConstantInstanceCreator;
import com.albevik.playershow.KnowledgeActivity;
import com.albevik.playershow.KnowledgeDetailActivity;
import com.albevik.playershow.PlayShowDetailActivity;
import com.albevik.playershow.PlayerShowActivity;
import com.albevik.storeshow.ProductDetailActivity;
import com.albevik.storeshow.ProductListActivity;
import com.albevik.ui.WebViewShow;
import com.albevik.utils.StringUtils;
import com.albevik.utils.log.Logs;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.DateUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Date;

public class MessageBean implements IParse<MessageBean>, IPushMessage , Router.Parser<MessageBean, String> , Serializable {

    @Expose
    public String name;    //消息的标题
    @Expose
    public String categoryId;
    @Expose
    public String picture;
    @Expose
    public String twoTabId;
    /**
     * parseData never sets it, so it holds whatever the caller assigned. skip uses it for code 4
     * when twoTabId is empty.
     */
    @Expose(deserialize = false , serialize = false)
    public transient RxManager rxManager;
    @Expose
    public Date time;   //时间戳
    @Expose
    public String url;   //消息的链接
    @Expose(deserialize = false , serialize = false)
    public transient EMMessage emMessage;

    @Override
    public CharSequence title() {
        return name;
    }

    @Override
    public EMMessage message() {
        return emMessage;
    }

    @Override
    public String picUrl() {
        return picture;
    }

    @Override
    public String timeStr() {
        return DateUtils.getTimestampString(time);
    }

    /**
     * Always 0, so these messages supply no header icon resource.
     */
    @Override
    public int headerResource() {
        return 0;
    }

    @Override
    public void skip(MessageBean bean, String type, Context context) {
        //请求链接 type为 十
        switch (type) {
            // Codes 1 to 3 open product detail when twoTabId is set. Otherwise, 1 opens sell type
            // 1 with null as the third argument, 2 opens sell type 2 with 0, and 3 opens sell type
            // 2 with 1. This is the same mapping as CategoryPort.handleType4.
            case "1":
            case "2":
            case "3":
                if (!StringUtils.isEmpty(bean.twoTabId)) {
                    ProductDetailActivity.launch(context, bean.twoTabId);
                } else if (type.equals("1")) {
                    ProductListActivity.startBySellType(context, 1, null);
                } else {
                    ProductListActivity.startBySellType(context, 2, type.equals("2") ? Integer.valueOf(0) : Integer.valueOf(1));
                }
                break;
            // Opens one show by twoTabId, otherwise the show list.
            case "4":
                if (!StringUtils.isEmpty(bean.twoTabId)) {
                    PlayShowDetailActivity.launch(bean.twoTabId, context);
                } else {
                    PlayerShowActivity.launch(context, rxManager);
                }
                break;
            // Opens one knowledge item by twoTabId, otherwise the knowledge list.
            case "5":
                if (!StringUtils.isEmpty(bean.twoTabId)) {
                    KnowledgeDetailActivity.start(context, bean.twoTabId);
                } else {
                    KnowledgeActivity.start(context);
                }
                break;
            // Codes 6 to 9 share one path: item detail by twoTabId, otherwise the list for
            // categoryId.
            case "6":
            case "7":
            case "8":
            case "9":
                if (!StringUtils.isEmpty(bean.twoTabId)) {
                    ProductDetailActivity.launch(context, bean.twoTabId);
                } else {
                    ProductListActivity.startByCategory(context, categoryId, null);
                }
                break;
            case "10":
                // Opens url with an empty title, whatever twoTabId holds.
                WebViewShow.start(context, url  ,"");
                break;
        }
    }

    @Override
    public MessageBean parseData(EMMessage emMessage) {
        // Kept so that message() can return the source message.
        this.emMessage = emMessage;
        // fields are filled into this instance; empty dates fall back to now
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().registerTypeAdapter(MessageBean.class, new ConstantInstanceCreator<>(this)).registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            @Override
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                // Same rule as in HuDongMessageBean: empty text gives the current time, other text
                // is read as epoch milliseconds, and non-numeric text throws
                // NumberFormatException.
                String date = json.getAsString();
                if (StringUtils.isEmpty(date)) {
                    return new Date();
                } else {
                    return new Date(Long.valueOf(date));
                }
            }
        }).create();
        Logs.info("parseData" , emMessage.ext().get("data").toString());
        // The parse happens only inside this log call, so deleting the line leaves the bean
        // unfilled. The object Gson returns is only printed.
        Logs.info("parseData", gson.fromJson(emMessage.ext().get("data").toString(), MessageBean.class).toString());
        return this;

    }

    @Override
    public String toString() {
        // Leaves out categoryId, url and the transient fields.
        return "MessageBean{" +
                "name='" + name + '\'' +
                ", picture='" + picture + '\'' +
                ", twoTabId='" + twoTabId + '\'' +
                ", time=" + time +
                '}';
    }
}
