/*
 * Marker interface; it declares no methods.
 */
package com.albevik.base;

public interface Flagged {
    /* marker. */
}
