/*
 * Reuses the inherited id field to delete a goods comment, adding nothing but the B22 command
 * code.
 */
package com.albevik.network.request.commit;

import com.albevik.network.Cmd;

@Cmd("B22")
public class DeleteGoodsCommitRequest extends DeleteArticleCommitRequest {
}
