/*
 * Supplies an Observable of one list response for a given page number and page size.
 */
package com.albevik.helper;

import com.albevik.network.response.IListResponse;

import rx.Observable;

public interface ListLoader<R extends IListResponse<T>, T> {
    Observable<R> loadData(int page, int pageSize);
}
