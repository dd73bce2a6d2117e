/*
 * A FrameLayout holding one child per load state that shows only the child registered for the
 * current status code. init inflates the default error, no-data and loading layouts, registers
 * each in views, and starts in the loading status. setCurrentStatus rescans children by tag
 * through findView, hides the four tracked views and shows the one mapped to the code. Each view
 * setter swaps its child and reapplies the status. A click on the error or no-data view switches
 * to loading, records the time and calls the ReloadListener. A status change arriving within 500
 * ms of that click is held back, so loading stays up about 600 ms.
 */
package com.albevik.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.base.view.BaseFrameLayout;
import com.albevik.ui.StatusView;

import java.util.HashMap;
import java.util.Map;

public class LoadStatusFramLayout extends BaseFrameLayout implements View.OnClickListener, StatusView {
    private View netErrorNoDataView;
    private View persionReasonNoDataView;
    private View normalView;
    private View noDataLoadingView;
    private StatusView.ReloadListener onReloadListener;
    // status keys: 0 normal, 1 network error, 2 no data, 3 loading
    private Map<Integer, View> views;
    private boolean isfirst = true;
    private int currentStatus;
    /**
     * Assigned from child tags in findView and by the fallback builders, which also attach the
     * click listener to them.
     */
    private View lisViewError, lisViewPerson;
    /**
     * Set by onClick and cleared by the delayed retry in setCurrentStatus; together with
     * lastClickRefreshTime it decides whether a status change is deferred.
     */
    private boolean isClickRefresh;
    private long lastClickRefreshTime;

    public LoadStatusFramLayout(Context context) {
        super(context);
        init();
    }

    public LoadStatusFramLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadStatusFramLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each setter below reapplies the status, initially 0, while no normal view exists, so every
     * newly added view is hidden; only the final call to status 3 makes the loading view visible.
     */
    private void init() {
        views = new HashMap<>();
        persionReasonNoDataView = LayoutInflater.from(getContext()).inflate(R.layout.new_nodata, this, false);
        setPersionNoDataView(persionReasonNoDataView);

        netErrorNoDataView = LayoutInflater.from(getContext()).inflate(R.layout.normal_nodata_show, this, false);
        setNetErrorView(netErrorNoDataView);

        noDataLoadingView = LayoutInflater.from(getContext()).inflate(R.layout.layout_progress_loading, this, false);
        setNoDataLoadingView(noDataLoadingView);


        setCurrentStatus(3);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (isfirst) {
            isfirst = false;
        }
    }


    @Override
    public int getCurrentStatus() {
        return currentStatus;
    }


    @Override
    public void setCurrentStatus(int currentStatus) {
        // Stored before any deferral, so the delayed retry applies the latest code even if more
        // calls arrive while it waits.
        this.currentStatus = currentStatus;


        if (isClickRefresh) {
            long now = System.currentTimeMillis();
            // keep the loading view visible for a moment after a click-to-reload
            if (now - lastClickRefreshTime < 500) {
                // Example: a change 200 ms after the click posts a retry 400 ms later, so loading
                // shows for 600 ms in all; the retry clears isClickRefresh first, so it passes
                // straight through. A change at 500 ms or later is applied at once; isClickRefresh
                // then stays set but defers nothing more, because the elapsed time only grows.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isClickRefresh = false;
                        lastClickRefreshTime = 0;
                        setCurrentStatus(LoadStatusFramLayout.this.currentStatus);
                    }
                }, 600 - (now - lastClickRefreshTime));
                return;
            }
        }

        // Rescanning first puts tagged children and any missing fallback for codes 1 to 3 in the
        // map before the lookup.
        findView(currentStatus);

        // Null for a code with no registered view, such as 0 before setNormalView; all tracked
        // views are then left hidden.
        View view = getCurrentView(currentStatus);
        if (netErrorNoDataView != null) {
            netErrorNoDataView.setVisibility(GONE);
        }
        if (persionReasonNoDataView != null) {
            persionReasonNoDataView.setVisibility(GONE);
        }
        if (normalView != null) {
            normalView.setVisibility(GONE);
        }
        if (noDataLoadingView != null) {
            noDataLoadingView.setVisibility(GONE);
        }
        if (view != null) {
            view.setVisibility(VISIBLE);
        }
        requestLayout();

    }


    /**
     * Returns null for any key that has no registered view.
     */
    public View getCurrentView(int key) {
        return views.get(key);
    }

    /**
     * v must be non-null, since it is added, tagged and given the click listener. The status is
     * reapplied at the end so the new child gets the right visibility at once.
     */
    @Override
    public void setNetErrorView(View v) {
        if (!isEmpty(netErrorNoDataView)) {
            removeView(netErrorNoDataView);
        }
        this.netErrorNoDataView = v;
        views.put(1, v);
        addView(netErrorNoDataView);
        netErrorNoDataView.setTag("loadMoreError");

        netErrorNoDataView.setOnClickListener(this);

        requestLayout();
        setCurrentStatus(currentStatus);
    }


    @Override
    public void setPersionNoDataView(View v) {

        if (!isEmpty(persionReasonNoDataView)) {
            removeView(persionReasonNoDataView);
        }
        this.persionReasonNoDataView = v;
        views.put(2, v);
        addView(persionReasonNoDataView);

        persionReasonNoDataView.setTag("loadMorePersion");

        persionReasonNoDataView.setOnClickListener(this);

        requestLayout();
        setCurrentStatus(currentStatus);
    }

    /**
     * Unlike the error and no-data views, the normal view gets no click listener, so clicks on it
     * never trigger a reload.
     */
    @Override
    public void setNormalView(View v) {

        if (!isEmpty(normalView)) {
            removeView(normalView);
        }
        this.normalView = v;
        views.put(0, v);
        addView(normalView);
        normalView.setTag("mainView");
        requestLayout();
        setCurrentStatus(currentStatus);
    }


    @Override
    public void setNoDataLoadingView(View v) {

        if (!isEmpty(noDataLoadingView)) {
            removeView(noDataLoadingView);
        }
        this.noDataLoadingView = v;
        views.put(3, v);
        addView(noDataLoadingView);
        noDataLoadingView.setTag("noDataLoading");
        requestLayout();
        setCurrentStatus(currentStatus);
    }

    /**
     * Rebuilds the key map from child tags. Children without a tag or with other tags are ignored.
     */
    public void findView(int currentStatus) {
        // Scans every child on each status change; when two children share a tag, the later one
        // wins in the map.
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);

            if ("mainView".equals(v.getTag())) {
                normalView = v;
                views.put(0, normalView);
            } else if ("netError".equals(v.getTag())) {
                netErrorNoDataView = v;
                views.put(1, v);
                lisViewError = netErrorNoDataView.findViewWithTag("loadMoreError");
            } else if ("noData".equals(v.getTag())) {
                persionReasonNoDataView = v;
                views.put(2, persionReasonNoDataView);
                lisViewPerson = persionReasonNoDataView.findViewWithTag("loadMorePersion");
            } else if ("noDataLoading".equals(v.getTag())) {
                noDataLoadingView = v;
                views.put(3, v);
            }

        }
        // create a fallback view when none is registered for the requested status
        if (!views.containsKey(currentStatus) && currentStatus == 2) {
            // Only the requested code gets a fallback, and only when it has no registered view;
            // code 0 never gets one.
            views.put(2, initPersionNODataView());
            addView(views.get(2));
            persionReasonNoDataView = views.get(2);
        } else if (!views.containsKey(currentStatus) && currentStatus == 1) {
            views.put(1, initErrorNODataView());
            addView(views.get(1));
            netErrorNoDataView = views.get(1);
        } else if (!views.containsKey(currentStatus) && currentStatus == 3) {
            views.put(3, initNoDataLoadingView());
            addView(views.get(3));
            noDataLoadingView = views.get(3);
        }

    }


    /**
     * The fallback is assigned to netErrorNoDataView after it is added, so clicks on it pass the
     * identity check in onClick.
     */
    protected View initErrorNODataView() {
        TextView btn = new TextView(getContext());
        btn.setBackgroundColor(Color.parseColor("#3997D7"));
        btn.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        btn.setGravity(Gravity.CENTER);
        btn.setText("加载数据异常");
        lisViewError = btn;
        lisViewError.setOnClickListener(this);
        btn.setTag("loadMoreError");
        return btn;
    }


    protected View initPersionNODataView() {
        TextView tv = new TextView(getContext());
        tv.setBackgroundColor(Color.parseColor("#3997D7"));
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tv.setGravity(Gravity.CENTER);
        tv.setText("没有数据记录");
        lisViewPerson = tv;
        lisViewPerson.setOnClickListener(this);
        tv.setTag("loadMorePersion");
        return tv;
    }

    /**
     * Gets no click listener; onClick ignores clicks while in status 3 in any case.
     */
    protected View initNoDataLoadingView() {
        TextView tv = new TextView(getContext());
        tv.setBackgroundColor(Color.parseColor("#3997D7"));
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tv.setGravity(Gravity.CENTER);
        tv.setText("加载中...");
        tv.setTag("noDataLoading");
        return tv;
    }


    @Override
    public void setReloadListener(ReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }


    /**
     * Only clicks on the current error or no-data view count, and only when a listener is set;
     * otherwise reloadStatus stays -1 and nothing happens. Example: a click on the error view in
     * status 1 shows loading and then calls onReload(1).
     */
    @Override
    public void onClick(View v) {
        // Ignoring clicks while loading prevents repeated clicks from starting more reloads.
        if (currentStatus == 3) {
            return;
        }
        int reloadStatus = -1;
        if (v == netErrorNoDataView) {
            if (!isEmpty(onReloadListener)) {
                reloadStatus = currentStatus;
            }

        } else if (v == persionReasonNoDataView) {
            if (!isEmpty(onReloadListener)) {
                reloadStatus = currentStatus;
            }

        }
        if (reloadStatus == -1) {
            return;
        }

        // Applied before isClickRefresh is set, so the loading view appears without being
        // deferred; the recorded time then opens the 500 ms window for the status the listener
        // sets.
        setCurrentStatus(3);
        isClickRefresh = true;
        lastClickRefreshTime = System.currentTimeMillis();
        onReloadListener.onReload(reloadStatus);
    }

    /**
     * Only a null check.
     */
    public boolean isEmpty(Object o) {
        return o == null;
    }

}
