/*
 * Holds a single content string for a play show notification.
 */
package com.albevik.data.bean;

public class PlayShowNotification {

    public String content;

}
