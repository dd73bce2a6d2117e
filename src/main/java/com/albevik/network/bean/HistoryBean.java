/*
 * Holds a first-start time as a long together with a count.
 */
package com.albevik.network.bean;

public class HistoryBean {

    public long firstStartTime;
    public int count;

}
