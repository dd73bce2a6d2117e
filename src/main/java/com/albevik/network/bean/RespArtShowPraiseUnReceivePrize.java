/*
 * Unreceived-prize response with a type string and description, plus WEEK and MONTH constants for
 * comparing the type.
 */
package com.albevik.network.bean;

public class RespArtShowPraiseUnReceivePrize {

    public static final String WEEK = "WEEK";
    public static final String MONTH = "MONTH";

    public String type;

    public String desc;

}
