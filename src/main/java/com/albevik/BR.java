package com.albevik;

/** What the data binding compiler generates: the ids of the bindable properties, as the mapper names them. */
public class BR {
    public static final int _all = 0;
    public static final int typeIdShow = 1;
    public static final int item = 2;
    public static final int product = 3;
    public static final int data = 4;
    public static final int listData = 5;
    public static final int simpleSellModel = 6;
    public static final int holder = 7;
    public static final int recommend = 8;
    public static final int store = 9;
    public static final int hotCategory = 10;
    public static final int itemHolders = 11;
    public static final int sortData = 12;
    public static final int mdoel = 13;
    public static final int druoRouCategory = 14;
    public static final int modelConfirm = 15;
    public static final int itemHolder = 16;
    public static final int wholeSellmodel = 17;
    public static final int model = 18;
    public static final int items = 19;
    public static final int sellTypes = 20;
    public static final int modal = 21;
    public static final int typeSelectmodel = 22;
}
