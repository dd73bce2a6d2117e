/*
 * Lets list items open the comment bar for a target, close it, and read its text and window top.
 */
package com.albevik.playershow;

import com.albevik.network.response.commit.GetArticleCommitListResponse;

public interface CommitInputView {
    void showInput(EssayHeaderItem commentGroup, String targetId, String targetName, GetArticleCommitListResponse.User replyUser);

    void hideInput();
    String getInputText();
    int getInputTop();
}
