/*
 * Wrapper for a payload made of a single id string.
 */
package com.albevik.jsbridge.bean;

public class OnlyIdBean {
    public String id;
}
