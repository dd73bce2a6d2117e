/*
 * A frame layout that inflates layout_goods_seckill into itself once its own XML inflation
 * finishes, then exposes the countdown view found there. A one-second interval listener on that
 * countdown logs the remaining time.
 */
package com.albevik.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.iwgang.countdownview.CountdownView;

import com.albevik.R;
import com.albevik.utils.log.Logs;

public class GoodsDetailSeckillShow extends FrameLayout {
    private CountdownView mTime;

    public GoodsDetailSeckillShow(@NonNull Context context) {
        super(context);
    }

    public GoodsDetailSeckillShow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsDetailSeckillShow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflation happens here rather than in a constructor, so the children exist only for
        // instances inflated from XML; views created with new never get this call from the
        // framework.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_goods_seckill, this, true);
        mTime = (CountdownView) findViewById(R.id.time);
        // Fires every 1000 ms with the remaining milliseconds, which are only logged.
        mTime.setOnCountdownIntervalListener(1000, new CountdownView.OnCountdownIntervalListener() {
            @Override
            public void onInterval(CountdownView cv, long remainTime) {
                Logs.info("onInterval",remainTime);
            }
        });
    }

    /**
     * Returns null until onFinishInflate has run.
     */
    public CountdownView getTime() {
        return mTime;
    }
}
