/*
 * Models an article's comment list plus a praiseList of the same ArticleCommit type, and ties both
 * to the session held by UserSessionUtils. verifyAlreadyPraise scans a list for the session's user
 * id, and createMyCommit builds a local ArticleCommit filled with that session's nickname, head
 * image and id. User describes a reply target that an ArticleCommit points to through toUser.
 */
package com.albevik.network.response.commit;

import com.albevik.network.BaseResponse;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.response.IListResponse;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.StringUtils;
import com.albevik.utils.UserSessionUtils;

import java.util.List;

public class GetArticleCommitListResponse extends BaseResponse implements IListResponse<GetArticleCommitListResponse.ArticleCommit> {

    /**
     * userId : uuid(string)用户ID
     * userNickName : String用户昵称
     * userHeadImg : String用户头像图片地址
     * content : String评论内容
     * createTime : 评论时间
     */

    public List<ArticleCommit> list;
    /**
     * Also holds ArticleCommit entries, so it can be passed to verifyAlreadyPraise; getListData
     * returns only list, not this one.
     */
    public List<ArticleCommit> praiseList;

    /**
     * 判断是否已经点赞
     */
    public static boolean verifyAlreadyPraise(List<ArticleCommit> list) {
        // Returns false before any scan when CollectionUtils reports the list empty or no user id
        // is available; otherwise the first match returns true, so ids [a, b] with session id b
        // give true.
        if (!CollectionUtils.isNotEmpty(list)) {
            return false;
        }
        String userID = UserSessionUtils.getUserId();
        if (StringUtils.isEmpty(userID)) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            // Calls equals on each entry's userId, so every scanned entry needs a non-null userId.
            if (list.get(i).userId.equals(userID)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<ArticleCommit> getListData() {
        return list;
    }

    public static class ArticleCommit {
        public String userId;
        public String userNickName;
        public String content;
        public long createTime;

        public String userHeadImg;

        public User toUser;
        public String artId;

        /**
         * True when this comment has a reply target; createMyCommit leaves toUser null when no
         * user is logged in, even if a target was passed.
         */
        public boolean isToUser() {
            return toUser != null;
        }

        /**
         * Falls back to userId when the nickname is empty; User.nickNameOrUserId falls back to
         * loginName instead.
         */
        public String nickNameOrUserId() {
            return StringUtils.isEmpty(userNickName) ? userId : userNickName;
        }

        public static ArticleCommit createMyCommit(String content, String artId, User toUser) {
            ArticleCommit myCommit = new ArticleCommit();

            myCommit.content = content;
            myCommit.artId = artId;
            // Only a logged-in session fills toUser and the author fields; otherwise the result
            // has just content and artId. createTime is never set here and stays 0 in either case.
            if (UserSessionUtils.isLoggedIn()) {
                GetUserInfoResponse userInfo = UserSessionUtils.getUserInfo();
                myCommit.toUser = toUser;
                myCommit.userNickName = userInfo.nickName;
                myCommit.userHeadImg = userInfo.headImg;
                myCommit.userId = UserSessionUtils.getUserId();
            }

            return myCommit;
        }
    }

    public static class User {
        public String id;
        public String loginName;



        public String nickName;
        public String headImg;

        /**
         * Returns nickName, or loginName when nickName is empty; id is not used.
         */
        public String nickNameOrUserId() {
            return StringUtils.isEmpty(nickName) ? loginName : nickName;
        }
    }
}
