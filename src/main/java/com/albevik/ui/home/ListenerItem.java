/*
 * Item holding a title, a click callback and a viewType that getLevel returns.
 */
package com.albevik.ui.home;

import android.view.View;

import com.albevik.ResultCallback;
import com.albevik.base.ItemNode;

public class ListenerItem extends ItemNode {

    public String title;
    private Integer viewType;
    public ResultCallback<ListenerItem> listener;

    public ListenerItem(int type, String title, Integer viewType, ResultCallback<ListenerItem> listener) {
        super(type);
        this.viewType = viewType;
        this.title = title;
        this.listener = listener;
    }

    @Override
    public int getLevel() {
        // Unboxing throws NullPointerException if viewType was given as null.
        return viewType;
    }

    public void onClick(View v) {
        // There is no null check here, so a null listener throws on click.
        listener.onResult(this);
    }
}
