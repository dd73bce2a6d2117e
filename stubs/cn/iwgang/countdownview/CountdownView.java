// Replaces the CountdownView of the iwgang countdownview library (not served by any registry): a
// text view that counts a given time down to zero, shown as HH:MM:SS (hours may pass 24), redrawn
// every second, and that tells its listeners each interval and at the end.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class CountdownView extends TextView {
    private static final long TICK = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long endAt;
    private boolean running;
    private OnCountdownEndListener endListener;
    private OnCountdownIntervalListener intervalListener;
    private long interval;
    private long lastIntervalRemain;

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    public interface OnCountdownIntervalListener {
        void onInterval(CountdownView cv, long remainTime);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long remain = getRemainTime();
            show(remain);
            if (intervalListener != null && interval > 0 && lastIntervalRemain - remain >= interval) {
                lastIntervalRemain = remain;
                intervalListener.onInterval(CountdownView.this, remain);
            }
            if (remain <= 0) {
                running = false;
                if (endListener != null) {
                    endListener.onEnd(CountdownView.this);
                }
                return;
            }
            // Next tick on the next whole second of the remaining time.
            long delay = remain % TICK;
            handler.postDelayed(this, delay == 0 ? TICK : delay);
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        show(0);
    }

    public void start(long millis) {
        handler.removeCallbacks(tick);
        if (millis <= 0) {
            running = false;
            show(0);
            return;
        }
        endAt = SystemClock.elapsedRealtime() + millis;
        lastIntervalRemain = millis;
        running = true;
        tick.run();
    }

    public long getRemainTime() {
        if (endAt == 0) {
            return 0;
        }
        return Math.max(0, endAt - SystemClock.elapsedRealtime());
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.endListener = listener;
    }

    public void setOnCountdownIntervalListener(long interval, OnCountdownIntervalListener listener) {
        this.interval = interval;
        this.intervalListener = listener;
    }

    private void show(long remain) {
        // Rounded up, so the last second shows 00:00:01 rather than 00:00:00.
        long seconds = (remain + 999) / 1000;
        setText(String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            handler.removeCallbacks(tick);
            tick.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Keeps running (the end time stays), but stops redrawing while not shown.
        handler.removeCallbacks(tick);
    }
}
