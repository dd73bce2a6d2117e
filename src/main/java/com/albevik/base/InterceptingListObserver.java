/*
 * Turns ObservableList callbacks into BaseQuickAdapter notifications offset by the header count,
 * and rebinds the rows after each insert or removal. It also declares a change record, an
 * interceptor interface, and a queue class that implements both that interface and Runnable. The
 * queue's run does nothing, and its intercept returns false for every change.
 */
package com.albevik.base;

import android.databinding.ObservableList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.utils.log.Logs;

import java.util.LinkedList;

/**
 * Forwards ObservableList changes to the adapter in the same way as AdapterListObserver, shifting
 * positions by adapter.r().
 */
public class InterceptingListObserver extends ObservableList.OnListChangedCallback<ObservableList<ItemNode>> {
    private BaseQuickAdapter adapter;

    public InterceptingListObserver(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    private class ChangeQueue implements ChangeInterceptor,Runnable{
        private LinkedList<ChangeRecord> pending = new LinkedList<>();

        @Override
        public void run() {

        }

        @Override
        public boolean intercept(ObservableList<ItemNode> list, ChangeRecord record) {
            return false;
        }
    }

    @Override
    public void onChanged(ObservableList<ItemNode> itemNodes) {
        adapter.notifyDataSetChanged();
        Logs.info("OnListChanged","onChanged");
    }

    @Override
    public void onItemRangeChanged(ObservableList<ItemNode> itemNodes, int positionStart, int itemCount) {
        Logs.info("OnListChanged","onItemRangeChanged");
        // A null payload asks the adapter for a full rebind of each changed row.
        adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount()+positionStart,itemCount,null);
    }

    @Override
    public void onItemRangeInserted(ObservableList<ItemNode> itemNodes, int positionStart, int itemCount) {
        Logs.info("OnListChanged","onItemRangeInserted");
        // With r() = 2, positionStart = 0, itemCount = 3 and size 5, positions 2 to 4 are inserted
        // and 2 items from position 5 are rebound.
        adapter.notifyItemRangeInserted(adapter.getHeaderLayoutCount()+positionStart,itemCount);
        // Rebinding starts just past the inserted block, in adapter positions.
        int rangeChangeStart = positionStart+adapter.getHeaderLayoutCount()+itemCount;
        adapter.notifyItemRangeChanged(rangeChangeStart,itemNodes.size()+adapter.getHeaderLayoutCount()-rangeChangeStart);
    }

    @Override
    public void onItemRangeMoved(ObservableList<ItemNode> itemNodes, int fromPosition, int toPosition, int itemCount) {
        // Moves produce no adapter call.
        Logs.info("OnListChanged","onItemRangeMoved");

    }

    @Override
    public void onItemRangeRemoved(ObservableList<ItemNode> itemNodes, int positionStart, int itemCount) {
        Logs.info("OnListChanged","onItemRangeRemoved");
        adapter.notifyItemRangeRemoved(adapter.getHeaderLayoutCount()+positionStart,itemCount);
        int rangeChangeStart = positionStart+adapter.getHeaderLayoutCount();
        // With a header count of 2, positionStart 1, itemCount 1 and size 4 after removal, adapter
        // position 3 is removed and 3 rows from position 3 are rebound.
        adapter.notifyItemRangeChanged(rangeChangeStart,itemNodes.size()+adapter.getHeaderLayoutCount()-rangeChangeStart);
    }

    private String describeChange(ObservableList<ItemNode> list, int positionStart, int itemCount){
        // Builds a one-line log text from the list size, start and count.
        return "集合size："+list.size()+"positionStart:"+positionStart+"itemCount:"+itemCount;
    }

    private void notifyIfSizeMatches(ObservableList<ItemNode> list, int expectSize) {
        // A null list counts as size 0, so with expectSize 0 a null list still triggers a full
        // refresh.
        int actualSize = list == null ? 0 : list.size();
        if (actualSize == expectSize) {
            adapter.notifyDataSetChanged();
        }
    }

    private static class ChangeRecord{
        public ObservableList<ItemNode> list;
        public int changeType;
        public int position;
        public int count;
        /**
         * Move events use fromPosition and toPosition, separate from position and count.
         */
        public int  fromPosition;
        public int toPosition;
    }

    private interface ChangeInterceptor{
        boolean intercept(ObservableList<ItemNode> list, ChangeRecord change);
    }
}
