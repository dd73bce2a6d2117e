/*
 * Response holding a list of Address entries exposed through IListResponse. Each Address is
 * Serializable and marks the default entry with defaultv set to DEFAULT_ADDREESS (1) or
 * NOTDEFAULT_ADDREESS (0). Its getAllAddress method joins the province, city and street parts into
 * one string.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;
import com.albevik.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class GetAddressListResponse extends BaseResponse implements IListResponse<GetAddressListResponse.Address> {
    public List<GetAddressListResponse.Address> list;

    @Override
    public List<Address> getListData() {
        return list;
    }

    public static class Address implements Serializable {


        public static final int DEFAULT_ADDREESS = 1;
        public static final int NOTDEFAULT_ADDREESS = 0;

        //    /** id **/
        public String id;
        //    /** 联系人姓名 **/
        public String receiverName;
        //    /** 电话号码 **/
        public String phone;
        //    /** 详细地址 **/
        public String address;
        //    /** 是否默认地址，0否，1是 **/
        public int defaultv;
        //    /** 标记：公司家**/
        public String name;

        /**
         * 邮编
         **/
        public String zipcode;
        public String province;
        public String city;


        /**
         * Parts that StringUtils.isEmpty flags become "", and no separator is added, so province
         * A, city B and address C give ABC.
         */
        public String getAllAddress() {
            return (StringUtils.isEmpty(province) ? "" : province) + (StringUtils.isEmpty(city) ? "" : city) + (StringUtils.isEmpty(address) ? "" : address);
        }

    }
}
