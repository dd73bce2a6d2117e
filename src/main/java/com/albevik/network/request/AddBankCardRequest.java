/*
 * Request for command U11 carrying a card's id, bank name, name, number and a defaultv flag.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("U11")
public class AddBankCardRequest extends Request{
    public String id;
    public String bankName;
    public String name;
    public String cardNo;
    public int defaultv;
}
