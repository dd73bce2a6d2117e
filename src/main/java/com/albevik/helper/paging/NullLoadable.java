/*
 * A Loadable that never reports loading, so it never holds back the all-loaded check.
 */
package com.albevik.helper.paging;

public class NullLoadable implements Loadable {
    private int startIndex;
    private int endIndex;

    @Override
    public boolean isLoading() {
        return false;
    }
}
