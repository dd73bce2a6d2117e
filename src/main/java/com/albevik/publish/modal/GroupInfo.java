/*
 * Holds the group flag, group size and group price that fillGroupInfo copies into a wholesale
 * request; any field may be null.
 */
package com.albevik.publish.modal;

import java.io.Serializable;

public class GroupInfo implements Serializable{
    public Integer isGroup;
    public Integer groupNumber;
    public Integer groupPrice;

    public GroupInfo(Integer isGroup, Integer groupNumber, Integer groupPrice) {
        this.isGroup = isGroup;
        this.groupNumber = groupNumber;
        this.groupPrice = groupPrice;
    }
}
