/*
 * Represents one interaction push message that arrives as an EMMessage. parseData fills this
 * object from the message's ext map. The IPushMessage methods expose its title, picture, time and
 * header icon, and skip opens the screen that matches an interaction type. type is read from ext
 * separately from the JSON data and drives headerResource. Call parseData before the other
 * methods, because they read the fields it sets.
 */
package com.albevik.data.bean;

import android.content.Context;

import com.albevik.R;
import com.albevik.Router;
import com.albevik.rxbus.RxManager;
import com.albevik.huanxinim.ConstantInstanceCreator;
import com.albevik.mine.FansActivity;
import com.albevik.playershow.PlayShowDetailActivity;
import com.albevik.storeshow.ProductDetailActivity;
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

public class HuDongMessageBean implements IParse<HuDongMessageBean>, IPushMessage , Router.Parser<HuDongMessageBean, String> , Serializable {

    @Expose
    public String detailId;
    @Expose
    public Date time ;
    @Expose
    public String title ;
    @Expose
    public String pic ;

    /**
     * Marked transient, so Java serialization skips it, and its Expose flags keep Gson from
     * reading or writing it.
     */
    @Expose(deserialize = false , serialize = false)
    public transient RxManager rxManager;
    /**
     * Set by parseData from its argument. It is transient, so it is not serialized with the bean.
     */
    @Expose(deserialize = false , serialize = false)
    public transient EMMessage emMessage;

    /**
     * Has no Expose annotation, so Gson never fills it. parseData sets it from the ext entry under
     * type.
     */
    public String type ;

    @Override
    public CharSequence title() {
        return title;
    }

    @Override
    public EMMessage message() {
        return emMessage;
    }

    @Override
    public String picUrl() {
        return pic;
    }

    @Override
    public String timeStr() {
        // time is produced by the custom Date deserializer registered in parseData.
        return DateUtils.getTimestampString(time);
    }

    @Override
    public int headerResource() {
        // Switching on a null String throws NullPointerException, which happens if parseData has
        // not run yet. Only the two focus types return an icon; every other type, listed or not,
        // returns 0.
        switch (type) {
            case "INTERACT_ART_SHOW_PRAISE":
            case "INTERACT_ART_SHOW_COMMENT":
            case "INTERACT_ART_SHOW_COMMENT_REPLY":
            case "INTERACT_GOODS_COMMENT":
                return 0;
            case "INTERACT_USER_FOCUS":
                return R.mipmap.message_attention_user;
            case "INTERACT_STORE_FOCUS":
                return R.mipmap.message_attention_store;
        }
        return 0;
    }

    @Override
    public void skip(HuDongMessageBean huDongMessageBean, String messageType, Context context) {
        // The switch uses the messageType argument rather than the type field. The bean argument
        // is not read; detailId comes from this instance. The two fan-list cases pass the fixed
        // codes B24 and B23 together with their titles.
        switch (messageType) {
            case "INTERACT_ART_SHOW_PRAISE":
            case "INTERACT_ART_SHOW_COMMENT":
            case "INTERACT_ART_SHOW_COMMENT_REPLY":
                PlayShowDetailActivity.launch(detailId, context);
                break;
            case "INTERACT_GOODS_COMMENT":
                ProductDetailActivity.launch(context, detailId);
                break;
            case "INTERACT_USER_FOCUS":
                FansActivity.start(context, "B24", "我的粉丝");
                break;
            case "INTERACT_STORE_FOCUS":
                FansActivity.start(context, "B23", "店铺粉丝");
                break;
        }
    }

    @Override
    public HuDongMessageBean parseData(EMMessage emMessage) {
        // Stored before parsing, so message() returns the source even if the parse below throws.
        this.emMessage = emMessage;
        // fields are filled into this instance; empty dates fall back to now
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().registerTypeAdapter(HuDongMessageBean.class, new ConstantInstanceCreator<>(this)).registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            @Override
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                // Any other text must be a number of epoch milliseconds. Non-numeric text throws
                // NumberFormatException from Long.valueOf.
                String da = json.getAsString();
                if (StringUtils.isEmpty(da)) {
                    return new Date();
                } else {
                    return new Date(Long.valueOf(da));
                }
            }
        }).create();
        // The data entry's text is the JSON that Gson parses below.
        Logs.info("parseData" , emMessage.ext().get("data").toString());
        // Taken from ext rather than from the JSON, because type carries no Expose annotation.
        type = emMessage.ext().get("type").toString();
        // The parse runs only inside this log call, so deleting the line also removes the parse.
        // The object Gson returns is only printed.
        Logs.info("parseData", gson.fromJson(emMessage.ext().get("data").toString(), HuDongMessageBean.class).toString());
        return this;
    }
}
