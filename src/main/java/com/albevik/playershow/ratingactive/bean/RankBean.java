/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.albevik.playershow.ratingactive.bean;

public class RankBean {
}
