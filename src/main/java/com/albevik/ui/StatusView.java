/*
 * Extends ViewStatus with setters for the view used in each state and a ReloadListener that is
 * called with a view id.
 */
package com.albevik.ui;

import android.view.View;

public interface StatusView extends ViewStatus {

    void setNormalView(View llNormal);

    void setNetErrorView(View error);

    void setNoDataLoadingView(View empty);

    void setPersionNoDataView(View personal);

    void setReloadListener(ReloadListener list);

    public interface ReloadListener {
        void onReload(int vId);

    }
}
