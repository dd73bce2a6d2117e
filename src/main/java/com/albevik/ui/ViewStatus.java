/*
 * Four status codes (idle, loading, empty, error) plus a getter and setter for the current one.
 */
package com.albevik.ui;

public interface ViewStatus {
    int STATUS_IDLE = 0;
    int STATUS_LOADING = 1;
    int STATUS_EMPTY = 2;
    int STATUS_ERROR = 3;
    int getCurrentStatus();
    void setCurrentStatus(int currentStatus) ;
}
