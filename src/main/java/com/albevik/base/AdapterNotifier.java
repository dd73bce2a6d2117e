/*
 * Forwards change notifications to one RecyclerView adapter held from construction, so callers can
 * signal item changes, inserts, moves and removals without touching the adapter itself. Each
 * notify method passes its arguments straight to the matching notifyItem call, while removeItem
 * and expandItem need the adapter to be a BaseQuickAdapter.
 */
package com.albevik.base;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class AdapterNotifier {

    /**
     * Set once by the constructor and used by every method; a null adapter makes each call throw
     * NullPointerException.
     */
    private RecyclerView.Adapter adapter ;
    public AdapterNotifier(RecyclerView.Adapter adapter ){
        this.adapter = adapter ;
    }

    public final  void notifyAllChanged() {
        adapter.notifyDataSetChanged();
    }

   public final void notifyChanged( int position) {
        adapter.notifyItemChanged(position);
    }

    /**
     * The payload reaches the adapter's bind call in its payload list, which allows a partial
     * rebind of that row.
     */
    public final void notifyChangedWithPayload( int position ,Object payload) {
        adapter.notifyItemChanged(position,payload);
    }

    public final void notifyRangeChanged( int positionStart , int itemCount) {
        adapter.notifyItemRangeChanged(positionStart,itemCount);
    }
    public final void notifyRangeChangedWithPayload( int positionStart , int itemCount,Object payload) {
        adapter.notifyItemRangeChanged(positionStart,itemCount,payload);
    }

    public final void notifyInserted( int position) {

        adapter.notifyItemInserted(position);
    }

    public final void notifyMoved( int fromPosition , int toPosition) {
        adapter.notifyItemMoved(fromPosition,toPosition);
    }

    public final void notifyRangeInserted( int positionStart, int itemCount) {
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    public final void notifyRemoved( int position) {
        adapter.notifyItemRemoved(position);
    }

    public final void notifyRangeRemoved( int positionStart, int itemCount) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }

    /**
     * The cast makes any adapter that is not a BaseQuickAdapter throw ClassCastException here;
     * expandItem behaves the same way.
     */
    public final void removeItem(int index){
        BaseQuickAdapter ad = (BaseQuickAdapter)adapter ;
        ad.remove(index);
    }

    public final void expandItem( int position){
        BaseQuickAdapter ad = (BaseQuickAdapter)adapter ;
        ad.expand(position);
    }
}
