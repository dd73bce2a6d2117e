/*
 * Adds visibility and loaded flags to BaseRxFragment; markLoaded and setHasLoaded(true) set the
 * same field.
 */
package com.albevik.base;

public abstract class LazyLoadFragment extends BaseRxFragment {
    protected boolean userVisible;
    protected boolean hasLoaded;

    public void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
    }

    public void markLoaded() {
        this.hasLoaded = true;
    }

    public void setHasLoaded(boolean hasLoaded) {
        this.hasLoaded = hasLoaded;
    }
}
