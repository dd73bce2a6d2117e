/*
 * Lets a page react to Back and report a page name.
 */
package com.albevik.ui.home;

public interface BackPressable {
    boolean onBackPressed();

    String getPageName();
}
