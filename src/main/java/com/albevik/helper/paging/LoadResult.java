/*
 * Holds one flag that tells whether more pages remain after a load.
 */
package com.albevik.helper.paging;

public class LoadResult {
    private boolean hasMore;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
