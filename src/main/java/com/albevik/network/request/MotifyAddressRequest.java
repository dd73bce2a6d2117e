/*
 * Request (U07) with an address id, recipient, location and contact strings, plus a primitive
 * defaultv that is 0 unless set.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

//修改收货地址
@Cmd("U07")
public class MotifyAddressRequest extends Request {
    public String id;
    public String name;
    public String province;
    public String city;
    public String zipcode;
    public String phone;
    public String address;
    public int defaultv;
}
