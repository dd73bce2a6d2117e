/*
 * Reports, for each loaded object, either its load result or the failure.
 */
package com.albevik.helper.paging;

public interface LoadCallback {
    void onSuccess(Object obj, LoadResult result);
    void onFailure(Object obj, Throwable t);
}
