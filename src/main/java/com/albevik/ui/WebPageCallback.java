/*
 * Callbacks for a page that loads HomeData: deliver the data, stop loading, show messages, report
 * enabled state, retry.
 */
package com.albevik.ui;

import com.albevik.home.model.HomeData;

public interface WebPageCallback {
     void setCallback(HomeData data);
     void dismissLoading();
     void showMessage(String message);
     boolean isEnabled() ;
     void onRetry();
}
