/*
 * Serializes request objects to JSON with Gson, builds JSON request headers that carry a command
 * string and optionally an MD5 signature, and parses responses. The command comes from
 * requestCmdMap when an entry exists, otherwise from the request class's @Cmd annotation. The
 * signature is the MD5 hex of the request JSON followed by the user token.
 */
package com.albevik.utils;

import com.albevik.MyApplication;
import com.albevik.network.BaseResponse;
import com.albevik.network.Cmd;
import com.albevik.network.Head;
import com.albevik.network.Request;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class RequestJsonUtils {

    private static Map<Class<? extends Request>,String> requestCmdMap = new HashMap<>();

    /**
     * 将请求对象转换为json字符串
     *
     * @return json字符串
     */
    public static <T extends Request> String toJson(T request) {
        // A new Gson is made per call. Its output is also the text that sign hashes, so the
        // signature depends on exactly which fields Gson writes.
        return new Gson().toJson(request);
    }

    /**
     * 根据请求对象生成json格式的头部信息
     *
     * @param request 请求对象
     * @return json头部信息字符串
     */
    public static <T extends Request> String toHeadJson(T request, String userKey) {
        String cmd = requestCmdMap.get(request.getClass());
        if (cmd == null) {
            cmd = getCmd(request);
        }
        Head head = new Head(cmd, userKey);
        return new Gson().toJson(head);
    }

    public static <T extends Request> String toSignedHeadJson(T request, String userToken, String userKey){
        // A null uFlag makes toFullHeadJson use the class's command.
        return toFullHeadJson(request, null, userToken, userKey);
    }

    public static <T extends Request> String toFullHeadJson(T request, String uFlag, String userToken, String userKey){
        String cmd = requestCmdMap.get(request.getClass());

        // A non-empty uFlag is sent as given, in place of the command.
        if(StringUtils.isEmpty(uFlag)){
            if(cmd == null){
                uFlag = getCmd(request);
            }else{
                uFlag = cmd;
            }
        }

        String signValue = sign(request, userToken);
        Head head = new Head(signValue, uFlag, userKey);
        // client and version are set after construction, so they appear in the JSON alongside the
        // sign, flag and key.
        head.client = "Android";
        head.version = AppUtils.getVersionName(MyApplication.getAppInstance());
        return new Gson().toJson(head);
    }

    public static <T extends Request> String getCmd(T request) {
        Cmd anno = request.getClass().getAnnotation(Cmd.class);
        // The class must carry @Cmd. Otherwise getAnnotation returns null and this line throws
        // NullPointerException.
        return anno.value();
    }

    public static <T extends BaseResponse> T fromJson(String json, Class<T> responseClass) {
            return new Gson().fromJson(json, responseClass);
    }

    public static <T extends Request> String sign(T request, String token){
        String requestJson = RequestJsonUtils.toJson(request);
        String signedValue = "";
        try {
            // The bytes are encoded as UTF-8. If encoding fails the sign stays empty, and if md5
            // returns null so does this method.
            signedValue = HashUtils.md5((requestJson + token).getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return signedValue;
    }

}
