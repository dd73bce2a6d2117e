/*
 * Relays change events from a data-binding ObservableList of ItemNode to a BaseQuickAdapter, so
 * its RecyclerView updates only the affected rows. Each list position is shifted by the adapter's
 * header layout count, because adapter positions count header views before data items. After an
 * insert or a removal, every row from the end of the changed block to the end of the data is also
 * rebound, because its position has moved. Moves are only logged.
 */
package com.albevik.base;

import android.databinding.ObservableList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.utils.log.Logs;

public class AdapterListObserver extends ObservableList.OnListChangedCallback<ObservableList<ItemNode>> {
    private BaseQuickAdapter adapter;

    public AdapterListObserver(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(ObservableList<ItemNode> itemNodes) {
        adapter.notifyDataSetChanged();
        Logs.info("OnListChanged","onChanged");
    }

    @Override
    public void onItemRangeChanged(ObservableList<ItemNode> itemNodes, int positionStart, int itemCount) {
        Logs.info("OnListChanged","onItemRangeChanged");
        // A header count of 1 turns list position 0 into adapter position 1. The null payload asks
        // for a full rebind of each changed row.
        adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount()+positionStart,itemCount,null);
    }

    @Override
    public void onItemRangeInserted(ObservableList<ItemNode> itemNodes, int positionStart, int itemCount) {
        Logs.info("OnListChanged","onItemRangeInserted");
        // Example: r() = 1, positionStart = 3, itemCount = 2, list size 10. Adapter positions 4
        // and 5 are inserted, then 5 items from position 6 are rebound.
        adapter.notifyItemRangeInserted(adapter.getHeaderLayoutCount()+positionStart,itemCount);
        int rangeChangeStart = positionStart+adapter.getHeaderLayoutCount()+itemCount;
        // When the insert is at the end of the list, the count here is zero.
        adapter.notifyItemRangeChanged(rangeChangeStart,itemNodes.size()+adapter.getHeaderLayoutCount()-rangeChangeStart);
    }

    @Override
    public void onItemRangeMoved(ObservableList<ItemNode> itemNodes, int fromPosition, int toPosition, int itemCount) {
        // No adapter call is made for a move.
        Logs.info("OnListChanged","onItemRangeMoved");

    }

    @Override
    public void onItemRangeRemoved(ObservableList<ItemNode> itemNodes, int positionStart, int itemCount) {
        Logs.info("OnListChanged","onItemRangeRemoved");
        // Example: r() = 1, positionStart = 3, itemCount = 2, size 8 after removal. Positions 4
        // and 5 are removed, then 5 items from position 4 are rebound.
        adapter.notifyItemRangeRemoved(adapter.getHeaderLayoutCount()+positionStart,itemCount);
        // The removed rows are gone, so the first shifted row now sits at the removal's start, not
        // after it.
        int rangeChangeStart = positionStart+adapter.getHeaderLayoutCount();
        adapter.notifyItemRangeChanged(rangeChangeStart,itemNodes.size()+adapter.getHeaderLayoutCount()-rangeChangeStart);
    }

    private String describeChange(ObservableList<ItemNode> list, int positionStart, int itemCount){
        return "集合size："+list.size()+"positionStart:"+positionStart+"itemCount:"+itemCount;
    }

    private void notifyIfSizeMatches(ObservableList<ItemNode> list, int expectSize) {
        int actualSize = list == null ? 0 : list.size();
        if (actualSize == expectSize) {
            adapter.notifyDataSetChanged();
        }
    }
}
