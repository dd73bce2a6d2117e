/*
 * Contract for objects that carry an IntRange, set and read back.
 */
package com.albevik.base;

public interface DataHolder {
     void setData(IntRange data);
     IntRange getData();
}
