/*
 * Ad payload whose needLogin() is true only when type equals check_login.
 */
package com.albevik.jsbridge.bean;

public class AdBean {
    public static final int check_login = 1;
    public int type;
    public String data;

    public boolean needLogin(){
        return type == check_login;
    }
}
