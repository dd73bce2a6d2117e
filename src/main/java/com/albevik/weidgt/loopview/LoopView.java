/*
 * Custom View that draws a vertical wheel of adapter labels and lets a finger drag it.
 * selectedItem and offset together define the position: offset is the drag in pixels not yet
 * turned into whole rows, and normalizeOffset moves selectedItem by one each time the drag passes
 * half a row. onDraw reads both to place each row, and on release settle drops the remainder and
 * reports selectedItem to the listener.
 */
package com.albevik.weidgt.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Wheel picker: shows the labels of a ListWheelAdapter in rows, the selected one in the middle
 * between two lines. Dragging moves the wheel; on release it settles on the nearest row and tells
 * the listener. By default the wheel wraps around; after setNotLoop() it stops at both ends.
 */
public class LoopView extends View {
    /**
     * Rows the measured height holds; onDraw paints one extra row beyond each edge.
     */
    private static final int VISIBLE_ROWS = 5;

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private ListWheelAdapter adapter;
    private OnItemSelectedListener listener;
    /**
     * When true, indexes wrap modulo the item count; setNotLoop() clamps at the first and last
     * item instead.
     */
    private boolean loop = true;
    private int selectedItem;
    /**
     * Pixel shift of the rows from rest, kept within half a row each way by normalizeOffset;
     * positive means dragged down.
     */
    private float offset;
    private float lastY;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = 16 * context.getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.parseColor("#AFAFAF"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(Color.parseColor("#333333"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#D5D5D5"));
    }

    public void setNotLoop() {
        loop = false;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the new items from the first one; the listener is not called.
     */
    public void setAdapter(ListWheelAdapter adapter) {
        // Resets the position so an old index cannot point past the end of a shorter list.
        this.adapter = adapter;
        selectedItem = 0;
        offset = 0;
        invalidate();
    }

    public ListWheelAdapter getAdapter() {
        return adapter;
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float rowHeight() {
        // Row height follows the text size: 16sp at a scaled density of 3 is 48px text and 105.6px
        // rows.
        return textPaint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows, 528px in that example; resolveSize lets an exact or smaller limit
        // from the parent win.
        int height = (int) (rowHeight() * VISIBLE_ROWS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, linePaint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, linePaint);
        if (count == 0) {
            return;
        }
        // half is 3, so seven rows are drawn and a row sliding in from outside the view is already
        // painted.
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selectedItem + i;
            if (loop) {
                // Wraps negative indexes too: with 10 items, selected 0 and i = -2, (-2 % 10 + 10)
                // % 10 = 8.
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * row + offset;
            // Only the row within half a row of the centre gets the dark centre paint.
            Paint paint = Math.abs(y - centerY) < row / 2 ? centerPaint : textPaint;
            // Shifts the baseline so the glyphs are centred vertically on y.
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(adapter.getLabel(index), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            // Returning false with no items lets the touch go to other views.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking the vertical drag away.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                normalizeOffset();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Turns whole rows of drag into a change of the selected row, keeping |offset| under a row.
     */
    private void normalizeOffset() {
        float row = rowHeight();
        int count = count();
        // With a 100px row and offset 130, one pass leaves offset 30 and selects the previous
        // item, since dragging down brings earlier items to the centre.
        while (offset > row / 2) {
            if (!loop && selectedItem == 0) {
                // At the first item of a non-looping wheel the drag stops at half a row.
                offset = Math.min(offset, row / 2);
                break;
            }
            offset -= row;
            selectedItem = loop ? (selectedItem - 1 + count) % count : selectedItem - 1;
        }
        while (offset < -row / 2) {
            if (!loop && selectedItem == count - 1) {
                offset = Math.max(offset, -row / 2);
                break;
            }
            offset += row;
            // count is above 0 here because onTouchEvent returns before calling this when the
            // wheel is empty.
            selectedItem = loop ? (selectedItem + 1) % count : selectedItem + 1;
        }
    }

    private void settle() {
        // Snaps straight to the selected row without animation; the listener is called even when
        // the selection did not change.
        offset = 0;
        invalidate();
        if (listener != null) {
            listener.onItemSelected(selectedItem);
        }
    }
}
