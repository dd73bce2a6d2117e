/*
 * Tracks selected state across views found under root and reports the chosen position through a
 * ResultCallback. In flat mode, built from an int array, every view listens for clicks and at most
 * one is selected at a time. In grouped mode only the first view of each id list listens, and
 * clicking it selects every view of that list while clearing all the others. select and onClick
 * both ask the optional Interceptor first, and it can veto the change.
 */
package com.albevik.utils.dialog;

import android.view.View;

import com.albevik.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * description:两种模式
 * grouped为true的时候：点击某组的第一个按钮，整组选中，其他组都取消选中
 * grouped为false的时候：一组按钮中同一时间只有一个被选中
 */
public class SelectionGroup implements View.OnClickListener {

    private boolean grouped;

    /**
     * Maps each clickable view to its position: every view in flat mode, only the head view of
     * each list in grouped mode.
     */
    private Map<View, Integer> viewIndex;

    /**
     * Grouped mode only: maps a group position to all of its views, with the head view included at
     * index 0.
     */
    private Map<Integer, List<View>> groupViews;

    private List<List<Integer>> groups;

    /**
     * Flat mode only; select uses it to find a view again by position.
     */
    private int[] ids;

    private View root;

    ResultCallback<Integer> listener;

    public interface Interceptor {
        boolean intercept(View view, int pos);
    }

    Interceptor interceptor;

    /**
     * 按指定的位置索引选中一个view
     * <p>
     *
     * @param pos  位置索引
     * @param post 是否回调监听器
     */

    public void select(int pos,boolean post) {
        // findViewByIndex returns null when no view has this position, and the interceptor then
        // receives a null view.
        View view = findViewByIndex(pos);
        if (interceptor != null && interceptor.intercept(view, pos))
            return;
        if (grouped) {
            selectGroup(pos);
        } else {
            for (View v : viewIndex.keySet()) {
                v.setSelected(false);
            }
            // A position outside ids throws ArrayIndexOutOfBoundsException. Unlike onClick, select
            // goes ahead even when the view is already selected.
            root.findViewById(ids[pos]).setSelected(true);
        }
        if (post && listener != null)
            listener.onResult(pos);

    }

    private View findViewByIndex(int pos) {
        for (View view : viewIndex.keySet()) {
            // Linear scan; the stored Integer is unboxed, so the comparison is by value.
            if (pos == viewIndex.get(view))
                return view;
        }
        return null;
    }


    /**
     * 传入id数组，标识所有的控件，这些控件同一时间只有一个可以被选中
     */
    public SelectionGroup(View root, int[] ids) {
        this.ids = ids;
        this.root = root;

        viewIndex = new HashMap<>();
        grouped = false;
        for (int i = 0; i < ids.length; i++) {
            // Every id must resolve under root; a missing id gives null, and setOnClickListener
            // then throws.
            View view = root.findViewById(ids[i]);
            view.setOnClickListener(this);
            viewIndex.put(view, i);
        }
    }


    /**
     * 传入id数组的数组
     * 每个集合的第一个id是可点击的按钮，同一时间只有一组被选中
     */
    public SelectionGroup(View root, List<List<Integer>> ids) {
        this.root = root;
        this.grouped = true;
        this.groups = ids;
        initViews();
    }

    private void initViews() {
        viewIndex = new HashMap<>();
        groupViews = new HashMap<>();
        for (int i = 0; i < groups.size(); i++) {
            List<Integer> ids = groups.get(i);
            int id = ids.get(0);
            View head = root.findViewById(id);
            viewIndex.put(head, i);
            head.setOnClickListener(this);


            List<View> secondViews = new ArrayList<>();
            // The loop starts at 0, so the head view is also selected with its group, and
            // onClick's isSelected check then ignores repeated clicks on it.
            for (int j = 0; j < ids.size(); j++) {
                View second = root.findViewById(ids.get(j));
                secondViews.add(second);
            }
            groupViews.put(i, secondViews);
        }
    }

    @Override
    public void onClick(View view) {
        // ignore if already selected
        if (view.isSelected())
            return;
        Integer pos = viewIndex.get(view);
        if (interceptor != null && interceptor.intercept(view, pos))
            return;
        if (grouped) {
            selectGroup(pos);
        } else {
            selectSingle(view);
        }

        if (listener == null)
            return;
        listener.onResult(pos);
    }

    private void selectSingle(View view) {
        for (View v : viewIndex.keySet()) {
            v.setSelected(false);
        }
        view.setSelected(true);
    }

    /**
     * Every group is cleared before the chosen one is set, so a view that belongs to several
     * groups ends up selected when any of those groups is chosen.
     */
    private void selectGroup(Integer pos) {
        // reset all the others
        for (List<View> vv : groupViews.values()) {
            for (View v : vv)
                v.setSelected(false);
        }

        // select the group
        for (View v : groupViews.get(pos))
            v.setSelected(true);
    }

    public void setOnSelectListener(ResultCallback<Integer> listener) {
        this.listener = listener;
    }

    public void setInterceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }


}
