/*
 * Request for command P12 carrying the id of one knowledge entry.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("P12")
public class GetKnowledgeDetailRequest extends Request {
    public String id;
}
