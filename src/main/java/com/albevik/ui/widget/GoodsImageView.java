/*
 * An image view built on LoadingImageView that always crops to fill and forces a square shape:
 * after normal measuring, the height is set to the measured width.
 */
package com.albevik.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class GoodsImageView extends LoadingImageView {
    public GoodsImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public GoodsImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public GoodsImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For example, a measured 360x200 becomes 360x360, whatever height the parent allowed.
        setMeasuredDimension(getMeasuredWidth(),getMeasuredWidth());
    }
}
