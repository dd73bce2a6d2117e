/*
 * Protocol header holding the command, user id and an optional digest. Neither constructor sets
 * client or version, so those must be assigned separately.
 */
package com.albevik.network;

/**
 * 协议头
 */
public class Head
{
    public Head(String cmd, String userId)
    {
        this.cmd = cmd;
        this.userId = userId;
    }


    public Head(String digest, String cmd, String userId)
    {
        this.digest = digest;
        this.cmd = cmd;
        this.userId = userId;
    }

    public String digest;

    /**
     * client 客户端
     */
    public String client;

    /**
     * version 版本号
     */
    public String version;

    /**
     * cmd
     */
    public String cmd;

    /**
     * userId 用户id
     */
    public String userId;
}
