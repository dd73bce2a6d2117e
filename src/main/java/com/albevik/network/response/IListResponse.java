/*
 * Defines one accessor through which list-bearing responses hand their rows to shared code.
 */
package com.albevik.network.response;

import java.util.List;

/**
 * 有列表数据的response请实现该接口
 */
public interface IListResponse<T> {

    /**
     * The implementations in this document return their list field directly, so the result is not
     * a copy and may be null.
     */
    List<T> getListData();
}
