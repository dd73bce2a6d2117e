/*
 * Draws a count badge over an ImageView: setNum stores the count and forces a redraw, and onDraw
 * paints a red circle holding the number at the top-right corner.
 */
package com.albevik.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Icon with a count badge: after setNum(n) with n > 0 a red dot with n (99+ above 99) is drawn at
 * the top right corner; 0 or less shows the bare icon.
 */
public class NumImageView extends AppCompatImageView {
    private int num;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumImageView(Context context) {
        this(context, null);
    }

    public NumImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNum(int num) {
        this.num = num;
        // invalidate makes the new count appear on the next draw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (num <= 0) {
            return;
        }
        // For a 48x48 view, radius 12 and centre (36, 12), so the dot touches the top and right
        // edges.
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        float cx = getWidth() - radius;
        float cy = radius;
        canvas.drawCircle(cx, cy, radius, dotPaint);
        String text = num > 99 ? "99+" : String.valueOf(num);
        // Text size is 1.2x the radius for one or two digits and 0.9x for "99+"; with radius 12
        // that gives 14.4 or 10.8.
        textPaint.setTextSize(radius * (text.length() > 2 ? 0.9f : 1.2f));
        // ascent is negative and descent positive, so subtracting half their sum puts the text's
        // vertical middle on cy.
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
