/*
 * Plain public-field holder for one bank card record and its default flag.
 */
package com.albevik.data.bean;

public class BankCard {
    public String name;
    public String cardNo;
    public String bankName;
    public int defaultv;
    public String id;
}
