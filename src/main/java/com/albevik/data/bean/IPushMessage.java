/*
 * Read-only view of a push message: its title, source message, picture address, time text and
 * header icon resource.
 */
package com.albevik.data.bean;

import com.hyphenate.chat.EMMessage;

public interface IPushMessage {
    CharSequence title();
    EMMessage message();
    String picUrl();
    String timeStr();
    int headerResource();
}
