/*
 * Postage rule entry with an id, a creation time as a long and a rule money amount.
 */
package com.albevik.network.bean;

public class PostageBean {

    public long createTime;
    public String id;
    public int ruleMoney;

}
