/*
 * Callback that receives one selection as two values, typed T and R.
 */
package com.albevik;

public interface SelectListener<T,R> {

    void onSelectData(T t, R r);
}
