package com.albevik.helper;

/**
 * PagingHelper calls this after refresh and load-more results.
 */
public interface LoadCallback {
    void onSuccess();

    /**
     * Pages that only refresh on success leave this out.
     */
    default void onError(Throwable e) {
    }
}
