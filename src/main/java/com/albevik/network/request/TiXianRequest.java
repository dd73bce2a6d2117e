/*
 * Request (U21) with a long money amount, payee name, card and bank details, and a fund password.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("U21")
public class TiXianRequest extends Request {

    public long money;

    public String name;
    public String cardNo;
    public String bankName;

    public String fundPassword;
}
