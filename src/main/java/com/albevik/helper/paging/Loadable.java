/*
 * Lets a paged source report whether a load is still running.
 */
package com.albevik.helper.paging;

public interface Loadable {
    boolean isLoading();
}
