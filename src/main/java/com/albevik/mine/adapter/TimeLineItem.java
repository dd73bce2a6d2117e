/*
 * A mutable pair of string key and value that TimeLineComparator sorts by key. The no-argument
 * constructor leaves both fields null.
 */
package com.albevik.mine.adapter;

public class TimeLineItem {

    private String key;
    private String value;

    public TimeLineItem() {
    }

    public TimeLineItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
