/*
 * Request for command U13 naming the bank entry to remove by id.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("U13")
public class DeleteBankRequest extends Request {
    public String id;
}
