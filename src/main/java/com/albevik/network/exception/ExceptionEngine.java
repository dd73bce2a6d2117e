/*
 * Turns any throwable from a request into an ApiException with an app-level code and a Chinese
 * message for the user. handleException logs non-null input, then tests the throwable against
 * HTTP, server, parse and network types in turn and returns on the first match. ERROR holds the
 * codes it assigns. The order of the network checks matters because ConnectException is a subclass
 * of SocketException.
 */
package com.albevik.network.exception;

import com.albevik.utils.log.Logs;
import com.google.gson.JsonParseException;
import com.lzy.okrx.HttpException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

public class ExceptionEngine {
    private static final int UNAUTHORIZED=401;
    private static final int FORBIDDEN=403;
    private static final int NOT_FOUND=404;
    private static final int REQUEST_TIMEOUT=408;
    private static final int INTERNAL_SERVER_ERROR=500;
    private static final int BAD_GATEWAY=502;
    private static final int SERVICE_UNAVAILABLE=503;
    private static final int GATEWAY_TIMEOUT=504;
    /**
     * App-level codes for errors that do not come from the server's result field; ServerException
     * codes pass through unchanged.
     */
    public class ERROR{
        public static final int UNKNOWN=1000;
        public static final int PARSE_ERROR=1001;
        public static final int NETWORD_ERROR=1002;
        public static final int HTTP_ERROR=1003;
    }
    public static ApiException handleException(Throwable e){
        if (e!=null){
            Logs.logThrowable("ExceptionEngine",e);
        }
        ApiException ex;
        if (e instanceof HttpException){
            HttpException httpException= (HttpException) e;
            ex=new ApiException(e,ERROR.HTTP_ERROR);
            // Every status case falls through to default, so every HTTP status, listed or not,
            // gets the same busy message and code HTTP_ERROR (1003). The status itself stays
            // reachable only through the cause.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    ex.message="系统繁忙";
                    break;
            }
            return ex;
        }else if (e instanceof ServerException){
            // A server-side failure keeps the server's own code and message, so a result of 5
            // reaches the caller as code 5, not as a 100x value.
            ServerException ee= (ServerException) e;
            ex=new ApiException(ee,ee.code);
            ex.message= ee.message;
            return ex;
        }else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // Gson, org.json and java.text parse failures all share PARSE_ERROR (1001).
            ex = new ApiException(e, ERROR.PARSE_ERROR);
            ex.message="解析错误";

            return ex;
        } else if (e instanceof ConnectException) {
            // ConnectException must be tested before its superclass SocketException, or it would
            // get the connection-closed message.
            ex=new ApiException(e,ERROR.NETWORD_ERROR);
            ex.message="连接失败";

            return ex;
        }else if (e instanceof SocketTimeoutException) {
            ex=new ApiException(e,ERROR.NETWORD_ERROR);
            ex.message="网络连接超时";

            return ex;
        }else if (e instanceof SocketException){
            ex=new ApiException(e,ERROR.NETWORD_ERROR);
            ex.message="网络连接关闭";

            return ex;
        }else if (e instanceof UnknownHostException){
            ex=new ApiException(e,ERROR.NETWORD_ERROR);
            ex.message="请检查网络设置";

            return ex;
        }else {
            // Anything unmatched, including null, gets UNKNOWN as its code, with an
            // unknown-error message.
            ex=new ApiException(e,ERROR.UNKNOWN);
            ex.message="未知错误";

            return ex;
        }
    }
}
