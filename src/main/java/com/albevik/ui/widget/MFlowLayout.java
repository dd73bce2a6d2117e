/*
 * A FlowLayout that gives each child added through addView(View) a fresh id from
 * RequestCodeGenerator and records it, so callers can find children by the ids from getAllIds.
 */
package com.albevik.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.albevik.utils.RequestCodeGenerator;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MFlowLayout extends FlowLayout {
    private List<Integer> ids;

    public MFlowLayout(Context context) {
        super(context);
        ids = new ArrayList<>();
    }

    public MFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ids = new ArrayList<>();
    }

    public MFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ids = new ArrayList<>();

    }

    @Override
    public void addView(View child) {
        super.addView(child);
        // Only the single-argument addView is overridden, so children added through other
        // overloads get no generated id and are not recorded.
        int id = RequestCodeGenerator.nextRequestCode();
        child.setId(id);
        ids.add(id);
    }

    /**
     * Returns the live list, in the order the views were added.
     */
    public List<Integer> getAllIds() {
        return ids;
    }
}
