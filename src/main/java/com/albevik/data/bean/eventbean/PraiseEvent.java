/*
 * Event object carrying a count, a nickname and an id, all set in the constructor.
 */
package com.albevik.data.bean.eventbean;


public class PraiseEvent {

    public int count;
    public String nickName;
    public String id;

    public PraiseEvent(int count, String nickName, String id) {
        this.count = count;
        this.nickName = nickName;
        this.id = id;
    }
}
