/*
 * Contract for objects that report an integer item type.
 */
package com.albevik.base;

public interface ItemTyped {
     int getItemType();
}
