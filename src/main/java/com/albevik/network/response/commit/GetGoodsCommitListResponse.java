/*
 * Carries a goods review list as GoodsCommit entries and exposes it through IListResponse. Each
 * entry holds the reviewer, a rating, text, a long createTime, and the specification and goods ids
 * it belongs to.
 */
package com.albevik.network.response.commit;

import com.albevik.network.BaseResponse;
import com.albevik.network.response.IListResponse;
import com.albevik.utils.StringUtils;

import java.util.List;

public class GetGoodsCommitListResponse extends BaseResponse implements IListResponse<GetGoodsCommitListResponse.GoodsCommit> {

    /**
     * userId : uuid(string)用户ID
     * userNickName : String用户昵称
     * userHeadImg : String用户头像图片地址
     * level : 评级
     * content : String评论内容
     * createTime : 评论时间
     */

    public List<GoodsCommit> list;

    @Override
    public List<GoodsCommit> getListData() {
        return list;
    }

    /**
     * level is a boxed Integer, so it can be null, and unboxing a null level into an int throws
     * NullPointerException.
     */
    public static class GoodsCommit {
        public String userId;
        public String userNickName;
        public String userHeadImg;
        /**评级*/
        public Integer level;
        /**内容*/
        public String content;
        public long createTime;
        public String specificationId;
        public String goodsId;
        /**描述*/
        public String levelDesc;

        /**
         * Returns userNickName, or userId when the nickname is empty, the same fallback that
         * ArticleCommit uses.
         */
        public String nickNameOrUserId() {
            return StringUtils.isEmpty(userNickName) ? userId : userNickName;
        }
    }
}
