package com.albevik.playershow.ratingactive.bean;

import java.io.Serializable;

/**
 * Serializable so it can be passed between activities as an Intent extra.
 */
public class PrizeBean implements Serializable {

    public String title;
    public String id;
    public boolean receiveable;
    /** The delivery of a claimed goods prize; null for a coupon or an unclaimed prize. */
    public String receiveId;
}
