/*
 * Sends a praise for the article named by artId, command code A23.
 */
package com.albevik.network.request.commit;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("A23")
public class PraiseArticleRequest extends Request {
    public String artId;//文章id
}
