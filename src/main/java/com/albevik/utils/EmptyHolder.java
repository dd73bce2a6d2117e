/*
 * Declares an empty public class with no fields or methods.
 */
package com.albevik.utils;

public class EmptyHolder {

}
