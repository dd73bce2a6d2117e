/*
 * Lays out a RecyclerView as a grid whose column count comes from the layout's columnWidth
 * attribute, and wires an ItemTouchHelper so that a long press on a photo starts a drag. Drag
 * moves call PhotoAdapter.swap, so the adapter must be a PhotoAdapter, since the callbacks cast
 * it. The dragged item is tinted gray while it is held and cleared when it is released.
 */
package com.albevik.ui.widget.photo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Grid of photos whose items can be reordered by long-press dragging.
 */
public class PhotoView extends RecyclerView {
    /**
     * Column width in pixels; -1, which is also used when the attribute is missing, keeps a single
     * column.
     */
    private int columnWidth = -1;
    private GridLayoutManager manager;
    private ItemTouchHelper itemTouchHelper;


    public PhotoView(Context context) {
        super(context);
        init(context, null);
    }

    public PhotoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PhotoView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        if (attrs != null) {
            int[] attrsArray = {
                    android.R.attr.columnWidth
            };
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            columnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }
        // Starts with one column; onMeasure widens the grid once its width is known.
        manager = new GridLayoutManager(context, 1);
        setLayoutManager(manager);
        // The directions given here are replaced by getMovementFlags below.
        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP |
                ItemTouchHelper.DOWN, ItemTouchHelper.RIGHT ) {
            @Override
            public boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                // Returns false when either position lies outside the photos, which keeps items
                // off the add cell.
                return ((PhotoAdapter)getAdapter()).swap( fromPosition, toPosition );
            }
            @Override
            public void onSelectedChanged(ViewHolder viewHolder, int actionState) {
                // Tints only while an item is active; the idle call leaves the holder alone.
                if ( actionState != ItemTouchHelper.ACTION_STATE_IDLE ) {
                    viewHolder.itemView.setBackgroundColor( Color.LTGRAY );
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, ViewHolder viewHolder ) {
                super.clearView(recyclerView, viewHolder);
                // Setting 0 (transparent) removes the drag tint once the item settles.
                viewHolder.itemView.setBackgroundColor( 0 );
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Built-in long-press drag is off; onLongClick below starts drags itself, so it
                // can leave out the add cell.
                return false;
            }

            @Override
            public void onSwiped(ViewHolder viewHolder, int direction) {
            }
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // In a grid, items move in all four directions; in other layouts they move only up
                // and down. Swiping is disabled (0).
                return recyclerView.getLayoutManager() instanceof GridLayoutManager ? makeMovementFlags( ItemTouchHelper.UP |
                        ItemTouchHelper.DOWN |
                        ItemTouchHelper.LEFT |
                        ItemTouchHelper.RIGHT, 0 ) : makeMovementFlags( ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0 );
            }
        };
        itemTouchHelper = new ItemTouchHelper( simpleCallback );
        itemTouchHelper.attachToRecyclerView( (RecyclerView)this );
        addOnItemTouchListener(new OnRecyclerItemClickListener(this){

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                PhotoAdapter adapter = (PhotoAdapter) getAdapter();
                // Positions at or past adapter.size() belong to the add cell, which never starts a
                // drag.
                if( vh.getLayoutPosition() < adapter.size())
                    itemTouchHelper.startDrag( vh );
            }

        });
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if(columnWidth > 0){
            // Example: 1080 px wide with 300 px columns gives 3 spans; a width narrower than one
            // column still gives 1.
            int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
            manager.setSpanCount(spanCount);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        return super.dispatchTouchEvent(e);
    }
}
