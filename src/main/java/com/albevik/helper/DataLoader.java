package com.albevik.helper;

import com.albevik.network.response.IListResponse;

/**
 * A ListLoader under the name some pages use.
 */
public interface DataLoader<R extends IListResponse<T>, T> extends ListLoader<R, T> {
}
