/*
 * Request for command U22 that marks an item, given by id, as followed. type selects the kind of
 * item from the TYPE_ATTENTION_ constants 1 to 4. Each static factory returns a new instance with
 * id set and one fixed type.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("U22")
public class AttentionRequest extends Request {
    public static final int TYPE_ATTENTION_PRODUCT=1;
    public static final int TYPE_ATTENTION_STORE=2;
    public static final int TYPE_ATTENTION_ARTICLE=3;
    public static final int TYPE_ATTENTION_KNOWAGE=4;
    public String id;
    public int type;
    // 他人主页点关注时
    public static AttentionRequest getAttentionUserRequest(String id){
        // Uses TYPE_ATTENTION_ARTICLE (3), so it yields the same request as getUserRequest does
        // for the same id.
        AttentionRequest request=new AttentionRequest();
        request.type=TYPE_ATTENTION_ARTICLE;
        request.id=id;
        return request;
    }
    /**
     * 获得商品关注
     */
    public static AttentionRequest getProductRequest(String id){
        // Sets TYPE_ATTENTION_PRODUCT (1).
        AttentionRequest request=new AttentionRequest();
        request.id=id;
        request.type=TYPE_ATTENTION_PRODUCT;
        return request;
    }

    /**
     * 获得用户信息关注
     */
    public static AttentionRequest getUserRequest(String id){
        AttentionRequest request=new AttentionRequest();
        request.id=id;
        request.type=TYPE_ATTENTION_ARTICLE;
        return request;
    }
    /**
     * 获得知识
     */
    public static AttentionRequest getKnowageRequest(String id){
        AttentionRequest request=new AttentionRequest();
        request.id=id;
        request.type=TYPE_ATTENTION_KNOWAGE;
        return request;
    }
}
