/*
 * Plain holder for a named task's path, remark, state and timestamp; isIdle is true only when
 * state equals TYPE_NONE.
 */
package com.albevik.model;

public class TaskInfo {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_SET = 1;

    public String name;
    public String path;
    public String remark;
    public int state;
    public long timestamp;

    public boolean isIdle() {
        return state == TYPE_NONE;
    }
}
