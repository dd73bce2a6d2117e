/*
 * Request with command code B03 and no fields; it only holds two category name constants written
 * in Chinese.
 */
package com.albevik.network.request.shop;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("B03") public class GetPublishTypeIdRequest extends Request{

    /** 多肉植物 **/
    public static final String DUOROU = "多肉植物";
    /** 景天科 **/
    public static final String DUOROU_CHIRLD = "景天科";
}
