/*
 * Holds one piece of text content as a CharSequence, so it can carry styled text as well as plain
 * strings.
 */
package com.albevik.data.bean;

public class MargueeBean {

    public CharSequence content;
}
