package com.albevik.utils;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * <pre>
 * Gson工厂类 - 创建配置好的Gson实例
 *
 * 两个方法创建相同配置的Gson实例:
 * - 注册Date类型的自定义反序列化器
 * - 日期格式为 yyyy-MM-dd HH:mm:ss
 * </pre>
 */
public class GsonFactory {

    /**
     * 创建支持Date类型的Gson实例
     *
     * @return 配置好的Gson实例
     */
    public static com.google.gson.Gson createGson() {
        // Registers DateDeserializer, not MillisDateDeserializer. createDateGson builds the same
        // configuration, and each call returns a new instance.
        return new com.google.gson.GsonBuilder()
            .registerTypeAdapter((Type) Date.class, (Object) new DateDeserializer())
            .setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    }

    /**
     * 创建支持Date类型的Gson实例
     *
     * @return 支持Date类型的Gson实例
     */
    public static com.google.gson.Gson createDateGson() {
        return new com.google.gson.GsonBuilder()
            // 注册Date类型的自定义反序列化器
            .registerTypeAdapter((Type) Date.class, (Object) new DateDeserializer())
            // 设置日期格式化模式
            .setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    }

}
