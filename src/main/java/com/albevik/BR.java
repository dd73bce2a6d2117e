package com.albevik;

/** What the data binding compiler generates: the ids of the bindable properties, as the mapper names them. */
public class BR {
    public static final int _all = 0;
    public static final int item = 2;
    public static final int model = 18;
}
