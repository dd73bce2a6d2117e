/*
 * Serializable id and name pair for an article type; toString prints both fields with each value
 * quoted, for logging.
 */
package com.albevik.network.bean;

import java.io.Serializable;

public class ArticleType implements Serializable {
    public String id;
    public String name;

    @Override
    public String toString() {
        return "ArticleType{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
