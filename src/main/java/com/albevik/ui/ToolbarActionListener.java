package com.albevik.ui;

/**
 * A page that answers the tap on the title bar's right button (BaseActivity calls onActionClick).
 */
public interface ToolbarActionListener {
    void onActionClick();
}
