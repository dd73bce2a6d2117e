/*
 * Declares one method returning a title as a CharSequence.
 */
package com.albevik.mine;

public interface TitleProvider {
    CharSequence getTitle();
}
