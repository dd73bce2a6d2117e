/*
 * Plain data holder for one prize cycle and the Essay entries listed under it.
 */
package com.albevik.playershow.ratingactive.bean;

import com.albevik.data.bean.Essay;

import java.util.List;

public class PrizePeriodBean {

    public String cycle;
    public List<Essay> list;
}
