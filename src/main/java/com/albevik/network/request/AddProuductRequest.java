/*
 * Request for command B06 describing new goods: a picture list, category, type and subject ids,
 * name, description, and price and count sent as strings.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

import java.util.List;

@Cmd("B06")
public class AddProuductRequest extends Request {
    public List<String> pictures;
    public String categoryId;
    public String typeId;
    public String subjectId;
    public String goodsName;
    public String description;
    public String price;
    public String count;

}
