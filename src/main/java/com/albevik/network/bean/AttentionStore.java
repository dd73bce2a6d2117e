/*
 * Pairs a followed store with the time it was followed.
 */
package com.albevik.network.bean;

public class AttentionStore {

    public long focusTime;

    public StoreBean store;
}
