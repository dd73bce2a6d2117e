package com.albevik.utils;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * <pre>
 * 日期反序列化器 - 将毫秒时间戳转换为Date对象
 *
 * JSON格式: "createTime": "1649756234000" (毫秒时间戳)
 * Java类型: Date对象
 * </pre>
 */
public class MillisDateDeserializer implements com.google.gson.JsonDeserializer<Date> {

    /**
     * JSON反序列化为Date对象，委托给parseDate()
     *
     * @param json 源JSON元素
     * @param type 目标Java类型 (Date)
     * @param context 反序列化上下文
     * @return Date对象
     * @throws JsonParseException JSON格式错误时抛出
     */
    @Override
    public Date deserialize(com.google.gson.JsonElement json, Type type, com.google.gson.JsonDeserializationContext context) throws JsonParseException {
        return parseDate(json, type, context);
    }

    /**
     * 解析日期 - 毫秒时间戳字符串转Date
     *
     * @param json JSON元素
     * @param type 目标类型
     * @param context 反序列化上下文
     * @return Date对象
     * @throws JsonParseException 转换失败时抛出
     */
    public Date parseDate(com.google.gson.JsonElement json, Type type,
                          com.google.gson.JsonDeserializationContext context) throws JsonParseException {
        // The text must be whole milliseconds since the epoch; for example, "1000" is one second
        // after it. Non-numeric text makes Long.parseLong throw NumberFormatException, which is
        // not a JsonParseException.
        return new Date(Long.parseLong(json.getAsJsonPrimitive().getAsString()));
    }

}
