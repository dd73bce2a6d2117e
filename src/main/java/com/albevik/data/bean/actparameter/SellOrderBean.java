/*
 * Parameter holder with a nullable status and two flags that default to false.
 */
package com.albevik.data.bean.actparameter;


public class SellOrderBean extends BaseParameter{
    public Integer status = null;
    public boolean needRefresh = false;
    public boolean waitClose = false;
}
