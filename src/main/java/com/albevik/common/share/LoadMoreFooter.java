/*
 * A list footer item that shows loading, error, success or empty states in an inflated loading
 * view. The state field records the last state shown: -1 for idle, 0 for loading, 1 for error, 2
 * for success and 3 for empty. A tap on the footer retries only in the error state. attachToList
 * must run before showSuccess or showEmpty, because both edit the list it stores.
 */
package com.albevik.common.share;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.base.ItemNode;
import com.albevik.databinding.LoadingItemBinding;
import com.albevik.utils.StringUtils;

import java.util.List;

import rx.functions.Action1;

public class LoadMoreFooter extends ItemNode {
    /**
     * Starts at -1 so that a tap before any error does nothing.
     */
    private int state = -1;
    private int level;
    private List<ItemNode> items;
    private final LoadingItemBinding binding;
    private Action1 retryListener;

    public LoadMoreFooter(ViewGroup root, Activity activity, int itemType, int level) {
        super(itemType);
        this.level = level;
        binding = LoadingItemBinding.inflate(LayoutInflater.from(activity), root, false);
        final LoadMoreFooter footer = this;
        binding.container.setOnClickListener(v -> {
            footer.onRetryClick(v);
        });
    }

    public static LoadMoreFooter create(ViewGroup rootView, Activity activity, int itemType, int level) {
        return new LoadMoreFooter(rootView, activity, itemType, level);
    }

    /**
     * Appends the footer as the last item and keeps the list, which removeFooter edits later.
     */
    public void attachToList(List<ItemNode> items) {
        items.add(this);
        this.items = items;
    }

    private void onRetryClick(View v) {
        // Resets to idle before calling the listener, and then shows loading with startLoading
        // false so the listener is not called twice.
        if (state == 1) {
            state = -1;
            if (retryListener != null) {
                retryListener.call(null);
                showLoading("数据重新加载中...", false);
            }
        }
    }

    /**
     * 显示正在加载更多数据
     */
    public void showLoading(String loadingTip, boolean startLoading) {
        // An empty tip is replaced by an empty string so that text left over from an earlier state
        // is cleared. Setting startLoading to true also calls the retry listener to start the
        // load.
        if (StringUtils.isEmpty(loadingTip))
            loadingTip = "";
        binding.tip.setText(loadingTip);
        binding.progress.setVisibility(View.VISIBLE);
        state = 0;
        if (startLoading) {
            if (retryListener != null)
                retryListener.call(null);
        }
    }

    /**
     * 显示加载失败信息
     */
    public void showError(String errorMsg) {
        // If no message is given, a default tap-to-retry message is shown. State 1 is what allows
        // the next tap to retry.
        if (StringUtils.isEmpty(errorMsg))
            errorMsg = "加载失败，点击重新加载";
        binding.tip.setText(errorMsg);
        binding.progress.setVisibility(View.GONE);
        state = 1;
    }

    /**
     * Removes the last item only when its level matches this footer's level, so a real data row at
     * the end of the list is left alone.
     */
    private void removeFooter() {
        if (items.size() > 0) {
            ItemNode item = items.get(items.size() - 1);
            if (item.getLevel() == level)
                items.remove(items.size() - 1);
        }
    }

    /**
     * 显示加载成功，会自动消失
     */
    public void showSuccess(String successMsg) {
        if (StringUtils.isEmpty(successMsg))
            successMsg = "加载成功";
        binding.tip.setText(successMsg);
        binding.progress.setVisibility(View.GONE);
        state = 2;
        // On success the footer takes itself out of the list.
        removeFooter();
    }

    /**
     * 显示没有更多数据
     */
    public void showEmpty(String msg) {
        if (StringUtils.isEmpty(msg))
            msg = "没有更多数据";
        binding.tip.setText(msg);
        binding.progress.setVisibility(View.GONE);
        state = 3;
        // Removing and then adding again keeps exactly one copy of the footer, always at the end
        // of the list, to show the no-more-data message.
        removeFooter();
        items.add(this);
    }

    public void setRetryListener(Action1 retryListener) {
        this.retryListener = retryListener;
    }

    @Override
    public int getLevel() {
        return level;
    }
}
