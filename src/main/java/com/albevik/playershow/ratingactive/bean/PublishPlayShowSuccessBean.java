/*
 * Serializable data holder for a published post: its id, subject, content text and a list of path
 * strings.
 */
package com.albevik.playershow.ratingactive.bean;

import java.io.Serializable;
import java.util.List;

public class PublishPlayShowSuccessBean implements Serializable {

    public String content;
    public String id;
    public String subject;
    public List<String> path;
}
