package com.albevik.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image view of a picture being uploaded: while the upload runs (progress below 100) the part not
 * yet sent is covered by a grey veil and the percentage is written in the middle, so 25 leaves the
 * top quarter clear. setNotEdit(true) hides the veil (upload stopped or editing over).
 */
public class ProcessImageView extends AppCompatImageView {
    private int progress;
    private boolean notEdit;
    private final Paint veilPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProcessImageView(Context context) {
        this(context, null);
    }

    public ProcessImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProcessImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        veilPaint.setColor(Color.parseColor("#80000000"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    public void setNotEdit(boolean notEdit) {
        this.notEdit = notEdit;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (notEdit || progress >= 100) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, height * progress / 100f, width, height, veilPaint);
        canvas.drawText(progress + "%", width / 2f,
                height / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
