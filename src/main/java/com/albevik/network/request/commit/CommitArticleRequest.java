/*
 * Holds the fields for posting a comment on an article, sent under command code A20 through the
 * Cmd annotation.
 */
package com.albevik.network.request.commit;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("A20")
public class CommitArticleRequest extends Request {
    public String artId;
    public String content;//评论内容
    public String toUserId;//回复的用户id
}
