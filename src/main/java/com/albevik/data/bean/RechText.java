/*
 * Holds one piece of message content, text when type is 0 and an image when it is 1. getText and
 * getImage build each kind, and an image keeps its URL in content with a path beside it.
 */
package com.albevik.data.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 消息内容
 */


public class RechText implements Serializable {
    public int type; //0:文本，1：图片
    public String content;
    public @Expose String path;

    public RechText(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public boolean isText() {
        return type == 0;
    }

    public static RechText getImage(String url, String path) {
        RechText text = new RechText(1, url);
        text.path = path;
        return text;
    }

    public static RechText getText(String str) {
        return new RechText(0, str);
    }
}
