/*
 * Contract for tab entries: a String key plus a title and a subtitle.
 */
package com.albevik.base;

public interface TabItem {
    String getKey();
    CharSequence getTitle();
    CharSequence getSubtitle();
}
