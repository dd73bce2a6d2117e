/*
 * Plain data holder pairing a banner image with the url it links to.
 */
package com.albevik.playershow.ratingactive.bean;

public class PlayShowBannerBean {

    public String image;
    public String url;
}
