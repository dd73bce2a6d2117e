/*
 * List item with a title and either a click callback or an optional count. Clicks go to the
 * callback if one is set, and getLevel returns the count.
 */
package com.albevik.ui.home;

import android.view.View;

import com.albevik.ResultCallback;
import com.albevik.base.ItemNode;

public class ButtonItem extends ItemNode {

    public String title;
    private Integer count;
    public ResultCallback<ButtonItem> listener;

    public ButtonItem(int type, String title) {
        super(type);
        this.title = title;
    }

    public ButtonItem(int type, String title, ResultCallback<ButtonItem> listener) {
        super(type);
        this.title = title;
        this.listener = listener;
    }

    public ButtonItem(int type, String title, Integer count) {
        super(type);
        this.title = title;
        this.count = count;
    }

    public void onClick(View v) {
        // Does nothing when no listener was given, as with the constructors that take only a title
        // or a count.
        if (listener != null) {
            listener.onResult(this);
        }
    }

    @Override
    public int getLevel() {
        // A null count, as the first two constructors leave it, gives 0.
        return count == null ? 0 : count;
    }

    /**
     * Level is passed in as the count, so create(t, 2, "x").getLevel() returns 2.
     */
    public static ButtonItem create(int type, int level, String title) {
        return new ButtonItem(type, title, level);
    }
}
