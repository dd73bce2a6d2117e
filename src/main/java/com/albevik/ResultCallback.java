/*
 * Single-method callback that receives one result of type T.
 */
package com.albevik;

public interface ResultCallback<T> {
    void onResult(T data);
}
