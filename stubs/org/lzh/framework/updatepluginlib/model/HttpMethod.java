// Replaces the org.lzh update plugin's HttpMethod: how the update check is sent.
package org.lzh.framework.updatepluginlib.model;

public enum HttpMethod {
    GET, POST
}
