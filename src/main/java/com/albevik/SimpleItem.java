/*
 * Mutable label and detail pair with show and hide hooks that do nothing.
 */
package com.albevik;

public class SimpleItem {
    public String label;
    public String detail;

    public void onShow() {
    }

    public void onHide() {
    }
}
