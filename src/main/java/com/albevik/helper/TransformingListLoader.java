/*
 * Wraps a ListLoader so that each page request passes through the same Observable.Transformer.
 * wrap() returns it typed as a plain ListLoader, so callers such as PagingHelper can use it in
 * place of the inner loader.
 */
package com.albevik.helper;

import com.albevik.network.response.IListResponse;

import rx.Observable;

public class TransformingListLoader<R extends IListResponse<T>, T>
        implements ListLoader<R, T> {

    private ListLoader<R, T> loader;
    private Observable.Transformer<R, R> transformer;

    public TransformingListLoader(ListLoader<R, T> loader,
                                  Observable.Transformer<R, R> transformer) {
        this.loader = loader;
        this.transformer = transformer;
    }


    @Override
    public Observable<R> loadData(int page, int pageSize) {
        // Page and size go straight to the inner loader, and compose applies the transformer to
        // that page's observable only.
        return loader.loadData(page, pageSize).compose(transformer);
    }


    public static <R extends IListResponse<T>, T> ListLoader<R, T> wrap
            (ListLoader<R, T> loader, Observable.Transformer<R, R> transformer) {
        return new TransformingListLoader<>(loader, transformer);
    }
}
