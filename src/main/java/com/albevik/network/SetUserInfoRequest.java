/*
 * Profile-update request tagged with CMD_U06. It covers name, ID number, avatar, sex, nickname, ID
 * card images, and both passwords together with their old values.
 */
package com.albevik.network;

/**
 * 修改用户信息
 */
@Cmd(Constants.CMD_U06)
public class SetUserInfoRequest extends Request
{
    public String realName;/**姓名*/
    public String personalId;/**身份证*/
    public String password;/**登录密码*/
    public String headImg;/**头像*/
    /**
     * A primitive, so it cannot stay null like the String fields; it is 0 unless set.
     */
    public int sex;
    public String fundPassword;/**资金密码*/
    public String oldPassword;/**原登录密码*/
    public String oldFundPassword;/**原资金密码*/
    public String nickName;/**昵称*/
    public String idCardHoldImg;
    public String idCardImg;
    public String idCardBackImg;

    /**
     * The three ID card image fields are left out of this string.
     */
    @Override
    public String toString() {
        return "SetUserInfoRequest{" +
                "realName='" + realName + '\'' +
                ", personalId='" + personalId + '\'' +
                ", password='" + password + '\'' +
                ", headImg='" + headImg + '\'' +
                ", nickName='" + nickName + '\'' +
                ", sex=" + sex +
                ", fundPassword='" + fundPassword + '\'' +
                ", oldPassword='" + oldPassword + '\'' +
                ", oldFundPassword='" + oldFundPassword + '\'' +
                '}';
    }
}
