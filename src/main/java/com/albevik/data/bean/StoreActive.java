/*
 * Serializable record of a store activity: id, title, begin and end dates, rule text and summary.
 */
package com.albevik.data.bean;

import java.io.Serializable;
import java.util.Date;


public class StoreActive implements Serializable {
    public String id;
    public String title;
    public Date beginTime;
    public Date endTime;
    public String rule;
    public String summary;
}
