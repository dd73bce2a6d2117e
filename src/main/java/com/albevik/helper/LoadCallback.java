package com.albevik.helper;

/**
 * PagingHelper calls this after refresh and load-more results.
 */
public interface LoadCallback {
    void onSuccess();

    void onError(Throwable e);
}
