/*
 * Holds one of three list states as an int code, with a setter and a query for each state.
 */
package com.albevik.helper;

public class ViewStatus {
    public static final int STATUS_EMPTY = 0;
    /**
     * Starts as STATUS_EMPTY (0), so isEmpty is true until setContent or setError runs.
     */
    private int status = STATUS_EMPTY;
    public static final int STATUS_ERROR = 1;
    public static final int STATUS_CONTENT = 2;

    public boolean isContent() {
        return STATUS_CONTENT == status;
    }


    public boolean isError() {
        return STATUS_ERROR == status;
    }

    public boolean isEmpty() {
        return status == STATUS_EMPTY;
    }

    public void setEmpty() {
        this.status = STATUS_EMPTY;
    }

    public void setContent() {
        this.status = STATUS_CONTENT;
    }

    public void setError() {
        this.status = STATUS_ERROR;
    }
}
