/*
 * Keeps the logged-in session in SharedPrefsStore under the key constants below, using the
 * application instance as Context. Token and user id are stored as strings, while user and shop
 * info are stored as JSON written and read through GsonFactory's Gson. isLoggedIn depends only on
 * a non-empty user id, and clearSession removes the four session keys and empties ShopCar. The
 * remaining methods mask phone numbers and names for display and convert gender labels.
 */
package com.albevik.utils;

import com.albevik.MyApplication;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.LoginResponse;
import com.albevik.network.response.GetShopInfoResponse;
import com.albevik.shoppingcart.ShopCar;

import rx.functions.Func1;

public class UserSessionUtils {

    public static final String TOKEN_KEY = "token_id";
    public static final String USER_ID_KEY = "user_id";
    public static final String USER_INFO_KEY = "userInfo";
    public static final String SHOP_INFO_KEY = "shopinfo";
    /**
     * Not removed by clearSession, so the push token survives logout.
     */
    public static final String PUSH_TOKEN_KEY = "HMSPushToken";

    /**
     * 保存推送id
     */
    public static void savePushToken(String pushToken){
        // Null is stored as an empty string, which getPushToken cannot tell apart from a token
        // that was never saved.
        SharedPrefsStore.getInstance().put(MyApplication.getAppInstance(), PUSH_TOKEN_KEY,
                pushToken == null ? "" : pushToken);
    }

    /**
     * 取推送id
     */
    public static String getPushToken(){
        String savedPushInfo = (String) SharedPrefsStore.getInstance().get(MyApplication.getAppInstance(),PUSH_TOKEN_KEY,"");
        return savedPushInfo;
    }

    /**
     * 取用户信息
     */
    public static GetUserInfoResponse getUserInfo() {
        String savedUserInfo = (String) SharedPrefsStore.getInstance().get(MyApplication.getAppInstance(), USER_INFO_KEY, "");
        // A missing entry reads back as the empty default, so absent user info gives null without
        // any parsing.
        if (StringUtils.isEmpty(savedUserInfo)) {
            return null;
        }
        GetUserInfoResponse getUserInfoResponse = GsonFactory.createGson().fromJson(savedUserInfo, GetUserInfoResponse.class);
        return getUserInfoResponse;
    }

    /**
     * 取店铺信息
     */
    public static GetShopInfoResponse getShopInfo() {
        String savedUserInfo = (String) SharedPrefsStore.getInstance().get(MyApplication.getAppInstance(), SHOP_INFO_KEY, "");
        if (StringUtils.isEmpty(savedUserInfo)) {
            return null;
        }
        GetShopInfoResponse getShopInfoResponse = GsonFactory.createGson().fromJson(savedUserInfo, GetShopInfoResponse.class);
        return getShopInfoResponse;
    }

    /**
     * Null is ignored, leaving any earlier saved value in place.
     */
    public static void saveUserInfo(GetUserInfoResponse getUserInfoResponse) {
        if (getUserInfoResponse != null) {
            SharedPrefsStore.getInstance().put(MyApplication.getAppInstance(), USER_INFO_KEY,
                    GsonFactory.createGson().toJson(getUserInfoResponse));
        }
    }

    public static void saveShopInfo(GetShopInfoResponse getShopInfoResponse) {
        if (getShopInfoResponse != null) {
            SharedPrefsStore.getInstance().put(MyApplication.getAppInstance(), SHOP_INFO_KEY,
                    GsonFactory.createGson().toJson(getShopInfoResponse));
        }
    }

    /**
     * @param f 接收当前用户信息,返回更新之后的用户信息
     */
    public static void updateUserInfo(Func1<GetUserInfoResponse, GetUserInfoResponse> f) {
        // Read-modify-write: nothing happens when no user info is saved, and if f returns null the
        // old value is kept because saveUserInfo ignores null.
        GetUserInfoResponse getUserInfoResponse = getUserInfo();
        if (getUserInfoResponse != null) {
            saveUserInfo(f.call(getUserInfoResponse));
        }
    }

    public static int genderToCode(String label) {
        // Any other label, including an empty one, maps to 0; label must not be null.
        if (label.equals("男")) {
            return 1;
        } else if (label.equals("女")) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * 注销
     */
    public static void clearSession() {
        SharedPrefsStore.getInstance().remove(MyApplication.getAppInstance(), TOKEN_KEY);
        SharedPrefsStore.getInstance().remove(MyApplication.getAppInstance(), USER_ID_KEY);
        SharedPrefsStore.getInstance().remove(MyApplication.getAppInstance(), USER_INFO_KEY);
        SharedPrefsStore.getInstance().remove(MyApplication.getAppInstance(), SHOP_INFO_KEY);
        ShopCar.getInstance().clearCart();
    }

    /**
     * Both values are written; isLoggedIn then reports true as soon as userId is non-empty.
     */
    public static void saveLogin(LoginResponse response) {
        saveToken(response.token);
        saveUserId(response.userId);
    }

    public static String getToken() {
        String token = (String) SharedPrefsStore.getInstance().get(MyApplication.getAppInstance(), TOKEN_KEY, "");
        return token;
    }

    public static void saveToken(String token) {
        SharedPrefsStore.getInstance().put(MyApplication.getAppInstance(), TOKEN_KEY, token);
    }

    public static String getUserId() {
        String userId = (String) SharedPrefsStore.getInstance().get(MyApplication.getAppInstance(), USER_ID_KEY, "");
        return userId;
    }

    public static void saveUserId(String userId) {
        SharedPrefsStore.getInstance().put(MyApplication.getAppInstance(), USER_ID_KEY, userId);
    }

    /**
     * 隐藏中间部分,保留前三位和后三位
     */
    public static String maskMiddle(String s) {
        if (s != null) {
            int lenght = s.length();
            // The last three characters are kept only for length 6 or more, and s needs at least
            // three characters. "13812345678" gives 138*****678 and "abcde" gives abc**.
            int tail = lenght < 6 ? 0 : 3;
            StringBuilder builder = new StringBuilder();
            builder.append(s.substring(0, 3));
            for (int i = 0; i < lenght - 3 - tail; i++) {
                builder.append("*");
            }
            builder.append(s.substring(lenght - tail, lenght));
            return builder.toString();
        }
        return s;
    }

    /**
     * 姓名除第一个字符其他全用字符*
     */
    public static String maskName(String s) {
        if (s != null && s.length() > 1) {
            StringBuilder builder = new StringBuilder();
            builder.append(s.substring(0, 1));
            // One star per remaining character, so "张三丰" becomes 张**; null and one-character names
            // are returned unchanged.
            for (int i = 1; i < s.length(); i++) {
                builder.append("*");
            }
            return builder.toString();
        }

        return s;
    }

    /**
     * 获取已登录的用户电话
     */
    public static String getPhone() {
        GetUserInfoResponse getUserInfoResponse = getUserInfo();
        if (getUserInfoResponse == null) {
            return "";
        }
        return getUserInfoResponse.phone;
    }

    /**
     * 手机号码用*号中间部分
     */
    public static String maskPhone(String s) {
        // Only exactly 11 characters are masked, keeping positions 0 to 2 and 8 to 10: 13812345678
        // becomes 138*****678.
        if (s != null && s.length() == 11) {
            return s.substring(0, 3) + "*****" + s.substring(8, 11);
        } else {
            return s;
        }
    }

    /**
     * 返回用户的真实姓名
     */
    public static String getRealName() {
        // Callers need saved user info, since getUserInfo returns null when none is stored.
        return getUserInfo().realName;
    }


    public static boolean isLoggedIn() {
        return !StringUtils.isEmpty(UserSessionUtils.getUserId());
    }

    /**
     * 格式化性别 1男,其余为女
     */
    public static String genderLabel(int code) {
        // Every code except 1 shows 女, including the 0 that genderToCode gives for unknown labels.
        return code == 1 ? "男" : "女";
    }
}
