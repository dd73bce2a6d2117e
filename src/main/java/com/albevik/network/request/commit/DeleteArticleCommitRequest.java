/*
 * Names one article comment by id for deletion under command code A22.
 */
package com.albevik.network.request.commit;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("A22")
public class DeleteArticleCommitRequest extends Request {
    public String id;//评论id
}
