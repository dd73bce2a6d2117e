/*
 * A list adapter base that keeps a set of selected adapter positions for selectable rows. A click
 * flips the clicked view's selected flag, and the set is updated to match. Then every row is
 * redrawn, and convert tells the subclass's convertChecked whether each row's position is in the
 * set. In single-select mode a new selection clears the set first, and only that mode reports the
 * set to the listener.
 */
package com.albevik.common.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.ResultCallback;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseSelectOrCheckAdapter<D> extends BaseQuickAdapter<D, BaseViewHolder> {
    /**
     * Holds adapter positions, not data items, so these entries do not move when rows are inserted
     * or removed.
     */
    private Set<Integer> selectedPositions;
    private boolean multiSelect;
    private ResultCallback<Set<Integer>> selectionListener;

    /**
     * Returns the live set rather than a copy, so changes made by a caller show up in later binds.
     */
    public Set<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    /**
     * Adding a position that is already in the set causes no redraw.
     */
    public void selectPosition(int position) {
        if (!selectedPositions.contains(position)) {
            selectedPositions.add(position);
            notifyDataSetChanged();
        }
    }

    public void selectPositions(List<Integer> positions) {
        // No notify call is made here, so the rows show the new selection only when they are next
        // bound.
        if (!selectedPositions.containsAll(positions)) {
            selectedPositions.addAll(positions);
        }
    }

    public BaseSelectOrCheckAdapter(int layoutResId, List<D> data, boolean multiSelect) {
        super(layoutResId, data);
        this.multiSelect = multiSelect;
        selectedPositions = new HashSet<>();
        setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The new selection is taken from the view's toggled flag, so the set follows
                // whatever state the clicked view was in before the click.
                view.setSelected(!view.isSelected());
                if (multiSelect) {
                    if (view.isSelected())
                        selectedPositions.add(position);
                    else
                        selectedPositions.remove(position);
                } else {
                    // For example, if position 2 is selected and position 5 is clicked, the set
                    // changes from {2} to {5}.
                    if (view.isSelected()) {
                        selectedPositions.clear();
                        selectedPositions.add(position);
                    } else {
                        selectedPositions.remove(position);
                    }
                    if (selectionListener != null) {
                        selectionListener.onResult(selectedPositions);
                    }
                }
                // Redraws every row so that convert checks the set again; in single-select mode
                // this also clears the mark on the row that was selected before.
                notifyDataSetChanged();

            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, D item) {
        convertChecked(helper, item, selectedPositions.contains(helper.getAdapterPosition()));
    }

    protected abstract void convertChecked(BaseViewHolder helper, D item, boolean checked);

    public void setSelectionListener(ResultCallback<Set<Integer>> selectionListener) {
        this.selectionListener = selectionListener;
    }
}
