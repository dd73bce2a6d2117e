/*
 * Base type that every ServerApi request method requires; adds client and version fields.
 */
package com.albevik.network;

import java.io.Serializable;

public class Request implements Serializable
{
    /**
     * client
     */
    public String client;

    /**
     * version
     */
    public String version;
}
