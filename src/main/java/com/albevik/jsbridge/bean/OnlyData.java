/*
 * Wrapper for a payload made of a single data string.
 */
package com.albevik.jsbridge.bean;

public class OnlyData {
    public String data;
}
