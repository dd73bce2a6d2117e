/*
 * Holds the user profile, balance and per-state order counts returned for the user-info request.
 * The counter fields start at 0.
 */
package com.albevik.network;

/**
 * 获取用户信息
 */
public class GetUserInfoResponse extends BaseResponse
{
    public String loginName;
    public boolean hasFundPassword;
    public long balance;
    public String nickName;
    public String headImg;
    /**
     * A boxed Integer, so it can be null; isHaveStore treats null the same as TYPE_NOSTORE.
     */
    public Integer type;
    public int status;
    public String realName;
    public String personalId;
    public String phone;
    public int sex;
    public int waitPayCount = 0;
    public int waitDeliveryCount = 0;
    public int waitReceiveCount = 0;
    public int waitGroupCount = 0;
    public int waitCommentCount = 0;
    public int waitRefundCount = 0;
    public String  couponNumber;
    public String idCardHoldImg;
    public String idCardImg;
    public String idCardBackImg;

    public static final int TYPE_NOSTORE = 0;
    public static final int TYPE_HAVESTORE = 1;

    /**
     * True only when type is non-null and equals TYPE_HAVESTORE (1); null, 0 or any other value
     * gives false. ShopApi.refreshShopInfo relies on this to skip the shop lookup.
     */
    public boolean isHaveStore(){
        return type != null && type.intValue() == TYPE_HAVESTORE;
    }

    @Override
    public String toString() {
        // The counters, coupon number and ID card image fields are left out of this string.
        return "GetUserInfoResponse{" +
                "loginName='" + loginName + '\'' +
                ", hasFundPassword=" + hasFundPassword +
                ", balance=" + balance +
                ", nickName='" + nickName + '\'' +
                ", headImg='" + headImg + '\'' +
                ", type=" + type +
                ", status=" + status +
                ", realName='" + realName + '\'' +
                ", personalId='" + personalId + '\'' +
                ", phone='" + phone + '\'' +
                ", sex=" + sex +
                '}';
    }
}
