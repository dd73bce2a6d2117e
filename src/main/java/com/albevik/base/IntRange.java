/*
 * A mutable pair of int fields, start and end, with no checks.
 */
package com.albevik.base;

public class IntRange {
    public int start;
    public int end;
}
