/*
 * Turns raw touch events on a RecyclerView into item taps and long presses. Every event goes
 * through a gesture detector, whose listener finds the child view under the touch point and hands
 * that child's view holder to onItemClick or onLongClick, which subclasses override.
 */
package com.albevik.ui.widget.photo;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private RecyclerView recyclerView;
    private GestureDetectorCompat mGestureDetector ;

    public OnRecyclerItemClickListener(RecyclerView recyclerView){
        this.recyclerView = recyclerView;
        mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemClickGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        // Returning false means the listener never takes over the gesture, so children and
        // scrolling still receive the events.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * Does nothing by default; override it to handle a single tap on an item.
     */
    public void onItemClick(RecyclerView.ViewHolder vh){
    }

    public void onLongClick(RecyclerView.ViewHolder vh){}


    private class ItemClickGestureListener extends GestureDetector.SimpleOnGestureListener{
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            // Taps between or beyond children find no view and are ignored.
            if(childView != null){
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(childView);
                onItemClick(vh);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if(childView != null){
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(childView);
                onLongClick(vh);
            }
        }
    }


}
