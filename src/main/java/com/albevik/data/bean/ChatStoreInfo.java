package com.albevik.data.bean;

import org.litepal.crud.DataSupport;

/**
 * The store behind a chat partner (userName), kept in the local database so the chat screens can
 * show the store's name and picture.
 */
public class ChatStoreInfo extends DataSupport {

    private String storeName;
    private String storeUrl;
    private String userName;

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public String getUserName() {
        return userName;
    }
}
