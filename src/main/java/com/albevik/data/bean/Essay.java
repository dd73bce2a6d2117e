/*
 * Holds one posted essay with its counts, author fields and content, plus helpers that pick a
 * display name and format the focus count as text.
 */
package com.albevik.data.bean;

import com.albevik.utils.StringUtils;

import java.util.Date;

public class Essay {

    public int commentCount;
    public Date createTime;
    public int focusCount;
    public String id;
    public String name;
    public String pics;
    public int praiseCount;
    public int status;
    public String userHeadImg;
    public String userId;
    public String userNickName;
    public String userLoginName;
    public Integer userType;
    public String content;


    /**
     * Falls back to the login name when the nickname is empty. The result is still null if the
     * nickname is empty and the login name is null.
     */
    public String nickNameShow() {
        return StringUtils.isEmpty(userNickName) ? userLoginName : userNickName;
    }

    /**
     * String concatenation turns the int into decimal text, so 12 becomes "12".
     */
    public String fouceCount() {
        return focusCount + "";
    }

    @Override
    public String toString() {
        // Prints content under the label detail, and omits userLoginName and userType.
        return "Essay{" +
                "commentCount=" + commentCount +
                ", detail='" + content + '\'' +
                ", createTime=" + createTime +
                ", focusCount=" + focusCount +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", pics='" + pics + '\'' +
                ", praiseCount=" + praiseCount +
                ", status=" + status +
                ", userHeadImg='" + userHeadImg + '\'' +
                ", userId='" + userId + '\'' +
                ", userNickName='" + userNickName + '\'' +
                '}';
    }

    public static final int TYPE_STORE = 1;
}
