package com.albevik.network.response;

import com.albevik.network.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to P14: the hot search tags of one search type (goods, store or group buy), as plain
 * strings in the order the server ranks them.
 */
public class GetSearchTagResponse extends BaseResponse {

    public List<String> list;

    /**
     * Never null, so an answer without tags shows an empty hot-tag area.
     */
    public List<String> getList() {
        return list == null ? new ArrayList<String>() : list;
    }
}
