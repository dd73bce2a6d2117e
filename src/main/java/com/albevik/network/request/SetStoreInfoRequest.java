/*
 * Store-update request (U51) with address, name, logo and description strings, all quoted in its
 * string form, so unset ones print as null.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

//U51
//修改店铺信息
@Cmd("U51")
public class SetStoreInfoRequest extends Request {
//参数
//address : 店铺地址
//name : 店铺名
//logo : 店铺图标
//description : 店铺描述

    public String address;
    public String name;
    public String logo;
    public String description;

    @Override
    public String toString() {
        return "SetStoreInfoRequest{" +
                "address='" + address + '\'' +
                ", name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
