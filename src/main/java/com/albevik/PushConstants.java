/*
 * Keeps the push-related permission strings in one nested class, each spelled out as a full dotted
 * permission name.
 */
package com.albevik;

/**
 * Permission names, all in the com.albevik.permission namespace.
 */
public final class PushConstants {

    public static final class PushPermissions {
        public static final String MIPUSH_RECEIVE = "com.albevik.permission.MIPUSH_RECEIVE";
        public static final String C2D_MESSAGE = "com.albevik.permission.C2D_MESSAGE";
        public static final String PROCESS_PUSH_MSG = "com.albevik.permission.PROCESS_PUSH_MSG";
    }
}
