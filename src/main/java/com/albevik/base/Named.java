/*
 * Contract for objects that expose a name as a String.
 */
package com.albevik.base;

public interface Named {
    String getName();
}
