/*
 * Data holder for one article content entry: its title, description, image, hit count and creation
 * time.
 */
package com.albevik.network.bean;

import java.util.Date;

public class ContentsOfArticle {

    public Date createTime;
    public String description;
    public String id;
    public String image;
    public String title;
    public int hits;

    /**
     * Prints every field except hits.
     */
    @Override
    public String toString() {
        return "ContentsOfArticle{" +
                "createTime=" + createTime +
                ", description='" + description + '\'' +
                ", id='" + id + '\'' +
                ", image='" + image + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
