/*
 * Article publishing request (A01) carrying id, subject, content and a list of picture addresses.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

import java.util.List;

//发表文章 A01
//参数 	id	文章id
//    subject	文章分类
//    content	文章详情
//    pictures	图片地址
@Cmd("A01")
public class PublishEssayRequest extends Request {
    public String id;
    public String subject;
    public String content;
    public List<String> pictures;

    /**
     * Labels content as detail in the string form and prints pictures through the list's own
     * toString, with a null list shown as null.
     */
    @Override
    public String toString() {
        return "PublishEssayRequest{" +
                "id='" + id + '\'' +
                ", subject='" + subject + '\'' +
                ", detail='" + content + '\'' +
                ", pictures=" + pictures +
                '}';
    }
}
