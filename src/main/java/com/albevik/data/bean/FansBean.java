/*
 * Holds one fan's head image, nickname and user id, and is marked as Flagged.
 */
package com.albevik.data.bean;

import com.albevik.base.Flagged;

public class FansBean implements Flagged {

    public String headImg;
    public String nickName;
    public String userId;


}
