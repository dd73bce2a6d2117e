/*
 * Declares an empty class with no members or behavior.
 */
package com.albevik.playershow.ratingactive;

public class RatingActiveStub {
}
