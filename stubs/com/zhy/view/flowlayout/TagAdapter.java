// Replaces the TagAdapter of the zhy flowlayout library (not served by any registry): the data of a
// TagFlowLayout, the view of each tag, and the positions to show as selected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> data;
    private final Set<Integer> presetSelected = new HashSet<>();
    private OnDataChangedListener listener;

    interface OnDataChangedListener {
        void onChanged();

        void onSelectionChanged();
    }

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds the tags from the data, which callers change in place. */
    public void notifyDataChanged() {
        if (listener != null) {
            listener.onChanged();
        }
    }

    /** Marks exactly these positions selected (the others are cleared). */
    public void setSelectedList(int... positions) {
        Set<Integer> set = new HashSet<>();
        for (int p : positions) {
            set.add(p);
        }
        setSelectedList(set);
    }

    public void setSelectedList(Set<Integer> positions) {
        presetSelected.clear();
        if (positions != null) {
            presetSelected.addAll(positions);
        }
        if (listener != null) {
            listener.onSelectionChanged();
        }
    }

    Set<Integer> getPresetSelected() {
        return presetSelected;
    }
}
