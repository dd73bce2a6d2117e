/*
 * Asks for one article's comments and its praise entries under A21, each list paged on its own;
 * the boxed Integer fields stay null when unset.
 */
package com.albevik.network.request.commit;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("A21")
public class GetArticleCommitListRequest extends Request {
    public String artId;//文章id
    public Integer pageIndex;//评论页码
    public Integer pageSize;//评论页大小
    public Integer praisePageIndex;//点赞页码
    public Integer praisePageSize;//点赞页大小
}
